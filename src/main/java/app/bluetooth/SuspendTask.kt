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
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import language.LanguageSelectionViewModel
import app.auth.AuthManager
import flags.FeatureFlagsLoader
import app.ally.dispatch.FeatureFlagRemoteConfig as FeatureFlagRemoteConfigHelper
import app.sync.DataSynchronizationUseCase
import app.util4.SyncLoading
import app.util4.Success
import app.bluetooth.ConnectionStateListener as ConnectionStateCollector
import no.nordicsemi.android.ble.ktx.stateAsFlow
import t2.e

/**
 * The app's kinds of a merged class. Its library kinds (6: Room's flow block; 11: a Compose
 * animation settle; 12: Compose's async font-list load; 13: a lifecycle observer scope) stand in
 * SuspendTaskLibraryKinds.kt, which stays out of the build: they inline internal members of those
 * libraries that no public call reaches, and the libraries run their own copies (README).
 */
/*
 * The app's kinds 2 (controller events: controller.DeviceController, CameraBus.controllerEvents,
 * ControllerCollector), 7 (UserDbRepo's primaryFlow/secondaryFlow/onFlowsChanged), 9
 * (progress.ProgressUpdater.update) and 14 (scanner.ScannerViewModel's two states) stand in
 * SuspendTaskUnbuilt.kt, out of the build: no file builds SuspendTask with those indexes, and the
 * classes/members they need are held by no file and named nowhere else (README).
 */
@SuppressWarnings("unused,unchecked")
class SuspendTask(internal val caseIndex: Int, internal var resumePoint: Int, internal val receiver: Any?) {
   // Runs the task selected by caseIndex on receiver.
   suspend fun run(): Any? = when (caseIndex) {
      // A caseIndex outside 0..15, negative included, falls through to the data sync case; a
      // receiver of another type throws ClassCastException.
      0 -> runCameraBleManager(receiver as CameraBleManager)
      1 -> runCameraDeviceState(receiver as CameraDeviceState)
      3 -> runDeviceMessage(receiver as DeviceMessage)
      4 -> runFeatureFlagRemoteConfigHelper(receiver as FeatureFlagRemoteConfigHelper)
      5 -> runFeatureFlagsLoader(receiver as FeatureFlagsLoader)
      8 -> runTask(receiver as Task<*>)
      10 -> runFirebaseAuthInitializer(receiver as FirebaseAuthInitializer)
      15 -> runLanguageSelectionViewModel(receiver as LanguageSelectionViewModel)
      else -> runDataSynchronizationUseCase(receiver as DataSynchronizationUseCase)
   }

   suspend fun runCameraBleManager(manager: CameraBleManager) = manager.scope.join()

   suspend fun runCameraDeviceState(deviceState: CameraDeviceState) {
      val bleManager = deviceState.transport
      // Creates and caches the connection state flow from the handler's current state on first use.
      val stateFlow = bleManager.stateAsFlow()
      // Collecting a SharedFlow never completes normally, so this suspends until the coroutine is
      // cancelled.
      stateFlow.collect(ConnectionStateCollector())
   }

   suspend fun runDeviceMessage(message: DeviceMessage) = CameraBus.deviceMessages.emit(message)

   suspend fun runFeatureFlagRemoteConfigHelper(helper: FeatureFlagRemoteConfigHelper) {
      Timber.e("FeatureFlagRemoteConfigHelper.initialize: Fetching and activating remote config")
      helper.remoteConfig.fetchAndActivate().await()
   }

   suspend fun runFeatureFlagsLoader(loader: FeatureFlagsLoader) {
      val helper = loader.remoteConfigHelper
      try {
         // Fetching flags only after activation means they read the activated remote values.
         withContext(Dispatchers.IO) { runFeatureFlagRemoteConfigHelper(helper) }
         val flags = withContext(Dispatchers.IO) { helper.fetchFlags() }
         loader.state.value = FeatureFlagsState(flags)
      } catch (e: CancellationException) {
         throw e
      } catch (e: Exception) {
         // Any failure, whether in activation or fetching, ends loading with the error message.
         loader.state.value = FeatureFlagsState(isLoading = false, error = e.message)
      }
   }

   suspend fun runTask(task: Task<*>): Any? {
      try {
         return task.await()
      } catch (e: CancellationException) {
         throw e
      } catch (e: Exception) {
         // The original exception is kept as the cause.
         throw FirebaseException("Firebase operation failed", e)
      }
   }

   suspend fun runFirebaseAuthInitializer(initializer: FirebaseAuthInitializer) {
      val auth: AuthManager = initializer.authManager.value
      auth.loginAnonymously()
   }

   suspend fun runLanguageSelectionViewModel(viewModel: LanguageSelectionViewModel) {
      // Observers see the loading state before the request suspends.
      viewModel.state.value = SyncLoading
      val result = viewModel.loader.getLanguageList()
      viewModel.state.value = result
      if (result is Success) {
         val response = result.data as LanguagesResponse
         val selectedIso = viewModel.iso.value
         val language: LanguagesResponse.AllyLanguage? = response.languages.firstOrNull { it.iso == selectedIso }
         // If the stored iso is not in the list, name and iso stay unchanged.
         if (language != null) {
            viewModel.name.value = language.name
            viewModel.iso.value = language.iso
         }

         // The list is only replaced on success, so a failed load keeps the previous one.
         viewModel.languages.value = response.languages
      }
   }

   suspend fun runDataSynchronizationUseCase(useCase: DataSynchronizationUseCase): Any? {
      val authManager: AuthManager = useCase.authManager
      Timber.e("DataSynchronizationUseCase.downloadUserData: starting")
      if (!authManager.isUserLoggedIn()) {
         Timber.e("DataSynchronizationUseCase: User not logged in, no sync needed")
         // A logged-out user is reported as Success(false) rather than an error.
         return Success(false)
      }
      // Relies on a logged-in user having a non-null currentUser, else this throws.
      val uid: String = authManager.getCurrentUser()!!.uid
      return useCase(uid)
   }
}
