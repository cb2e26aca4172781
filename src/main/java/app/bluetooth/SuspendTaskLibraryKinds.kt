package app.bluetooth

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.cysarex.assistant.onboarding.api.LanguagesResponse
import com.cysarex.assistant.tools.feature_flags.FeatureFlagsState
import com.cysarex.assistant.tools.initializer.FirebaseAuthInitializer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import language.LanguageSelectionViewModel
import app.userdb.UserDbRepo
import controller.DeviceController
import auth.AuthManager
import flags.FeatureFlagsLoader
import flags.FeatureFlagRemoteConfigHelper
import progress.ProgressUpdater
import sync.DataSynchronizationUseCase
import database.DatabaseFlowBlock
import shutter.CameraRef
import loader.AsyncLoader
import lifecycle.LifecycleWatcher
import scanner.ScannerViewModel
import app.util4.SyncLoading
import app.util4.Success
import t2.e

/**
 * The library kinds of the merged class SuspendTask that can't be built (6: Room's flow block;
 * 11: a Compose animation settle; 12: Compose's async font-list load, which only the font-loader
 * library kind of ally.sync.DispatchLambda constructs; 13: a lifecycle observer scope): they
 * inline internal members that no public call reaches, and those libraries run their own copies.
 * Kinds 11 and 13 name no app class or string; their roles are read as library lambdas. The app's
 * kinds stand in SuspendTask.kt (README).
 */
@SuppressWarnings("unused,unchecked")
class SuspendTask(internal val caseIndex: Int, internal var resumePoint: Int, internal val receiver: Any?) {
   // Runs the task selected by caseIndex on receiver.
   suspend fun run(): Any? = when (caseIndex) {
      6 -> runStartupStep(receiver as DatabaseFlowBlock)
      11 -> runCameraRef(receiver as CameraRef)
      12 -> runAsyncLoader(receiver as AsyncLoader)
      13 -> runLifecycleWatcher(receiver as LifecycleWatcher)
      else -> throw IllegalArgumentException("Unknown caseIndex: $caseIndex")
   }

   suspend fun runStartupStep(flowBlock: DatabaseFlowBlock) = flowBlock.collect()

   suspend fun runCameraRef(cameraRef: CameraRef) =
      cameraRef.animationState.animateTo(
         0f,
         spring(stiffness = 400f, visibilityThreshold = 0.5f),
         sequentialAnimation = true
      )

   suspend fun runAsyncLoader(asyncLoader: AsyncLoader) = asyncLoader.load()

   /**
    * coroutineScope returns only after every child started inside it finishes, and one child's
    * failure cancels the rest.
    */
   suspend fun runLifecycleWatcher(watcher: LifecycleWatcher) = coroutineScope { watcher.observe() }
}
