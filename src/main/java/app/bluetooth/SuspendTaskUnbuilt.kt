package app.bluetooth

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.cysarex.assistant.onboarding.api.LanguagesResponse
import com.cysarex.assistant.tools.feature_flags.FeatureFlagsState
import com.cysarex.assistant.tools.initializer.FirebaseAuthInitializer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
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
import app.auth.AuthManager
import flags.FeatureFlagsLoader
import app.ally.dispatch.FeatureFlagRemoteConfig as FeatureFlagRemoteConfigHelper
import progress.ProgressUpdater
import app.sync.DataSynchronizationUseCase
import scanner.ScannerViewModel
import app.util4.SyncLoading
import app.util4.Success
import app.bluetooth.ConnectionStateListener as ConnectionStateCollector
import no.nordicsemi.android.ble.ktx.stateAsFlow
import t2.e

/*
 * The app's kinds 2, 7, 9 and 14 of app.bluetooth.SuspendTask, kept out of the build (README):
 * no file builds SuspendTask with those indexes (UserDbRepo.initUserDataSync's
 * DispatchingSuspendLambda(this, null, 7) may be kind 7 under another name, but the two flows it
 * combines and onFlowsChanged are named nowhere else), and they need classes/members no file
 * holds (controller.DeviceController, CameraBus.controllerEvents, ControllerCollector,
 * progress.ProgressUpdater, scanner.ScannerViewModel). The other kinds stand in SuspendTask.kt.
 */
@SuppressWarnings("unused,unchecked")
class SuspendTask(internal val caseIndex: Int, internal var resumePoint: Int, internal val receiver: Any?) {
   // Runs the task selected by caseIndex on receiver.
   suspend fun run(): Any? = when (caseIndex) {
      2 -> runDeviceController(receiver as DeviceController)
      7 -> runUserDbRepo(receiver as UserDbRepo)
      9 -> runProgressUpdater(receiver as ProgressUpdater)
      14 -> runScannerViewModel(receiver as ScannerViewModel)
      else -> Unit
   }

   suspend fun runDeviceController(deviceController: DeviceController) =
      CameraBus.controllerEvents.collect(ControllerCollector(deviceController, 0))

   suspend fun runUserDbRepo(repo: UserDbRepo) =
      combine(repo.primaryFlow, repo.secondaryFlow) { primary, secondary ->
         repo.onFlowsChanged(primary, secondary)
      }.collect()

   /**
    * resumePoint is mutable, so each run passes whatever value it holds at that time.
    */
   suspend fun runProgressUpdater(updater: ProgressUpdater) = updater.update(this.resumePoint)

   suspend fun runScannerViewModel(viewModel: ScannerViewModel) =
      combine(viewModel.primaryState, viewModel.secondaryState) { primary, secondary -> primary to secondary }
         .distinctUntilChanged()
         .collectLatest { viewModel.onStatesChanged(it) }

}