package seldazo

import ally.ui.OnboardingViewModel
import app.auth.FailureWithReason
import app.camera4.CameraRef
import callbacks.FailureCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.config.RemoteConfigManager
import com.cysarex.assistant.db.user_db.AllyUiModel
import timber.log.Timber

/**
 * Dispatches on tag, and handler must be the type that tag expects (0 RetryScheduler, 1
 * TaskCompletionSource, 2 RemoteConfigManager, 3 FailureCallback, anything else CameraRef),
 * otherwise the cast throws ClassCastException.
 *
 * Tag 0 (Firebase App Check's token refresher: its retry back-off after a failed refresh) stands in
 * FailureHandlerLibraryKinds.kt, which stays out of the build: App Check is not served.
 */
class FailureHandler(@JvmField val handler: Any, @JvmField val tag: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (tag == 1) {
            (handler as TaskCompletionSource<*>).setException(e)
        } else if (tag == 2) {
            RemoteConfigManager.a(handler as RemoteConfigManager, e)
        } else if (tag == 3) {
            (handler as FailureCallback).invoke(FailureWithReason(e.message ?: ""))
        } else {
            // Every tag outside 0 to 3 ends up here.
            val camera = handler as CameraRef
            Timber.d(e, "OnboardingViewModel.onError: ")
            (camera.viewModel as OnboardingViewModel).pendingFiles.add((camera.ally as AllyUiModel).allyName)
        }
    }
}
