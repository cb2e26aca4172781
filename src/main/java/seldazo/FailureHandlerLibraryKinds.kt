package seldazo

import ally.ui.OnboardingViewModel
import androidx.lifecycle.i0_2
import app.auth.FailureWithReason
import app.camera4.CameraRef
import callbacks.FailureCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.config.RemoteConfigManager
import com.cysarex.assistant.db.user_db.AllyUiModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * The library kind of the merged class FailureHandler (FailureHandler.kt builds tags 1 to 3 and the rest).
 * Left out: tag 0 is Firebase App Check's DefaultTokenRefresher back-off (30 s, doubled up to 960 s),
 * and App Check is not served on Maven Central; the library runs its own copy.
 *
 * Dispatches on tag, and handler must be the type that tag expects (0 RetryScheduler, 1
 * TaskCompletionSource, 2 RemoteConfigManager, 3 FailureCallback, anything else CameraRef),
 * otherwise the cast throws ClassCastException.
 */
class FailureHandler(@JvmField val handler: Any, @JvmField val tag: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (tag == 0) {
            val scheduler = handler as RetryScheduler
            // Cancel any pending retry first so only one scheduled retry exists at a time.
            scheduler.abortScheduled()
            // Exponential backoff: 30 s first, then doubled up to 960 s.
            scheduler.currentDelaySec =
                if (scheduler.currentDelaySec == -1L) 30L else min(scheduler.currentDelaySec * 2, 960L)
            // The future is kept so the next failure's abortScheduled can cancel it.
            scheduler.scheduledFuture = scheduler.scheduler.schedule(
                i0_2(scheduler, 6),
                scheduler.currentDelaySec,
                TimeUnit.SECONDS
            )
        }
    }
}
