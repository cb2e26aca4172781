package app.audio

import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Starts the chat services in the foreground (VoiceChatStartAction hands
 * [safeStartForegroundService] to ServiceStarter.startService).
 */
object ForegroundServiceHelper {

    /**
     * Android 12 and later refuse a foreground start from the background
     * (ForegroundServiceStartNotAllowedException, an IllegalStateException): the refusal is
     * logged, and the tap that started the chat does not crash the app.
     */
    fun safeStartForegroundService(context: Context, intent: Intent) {
        try {
            context.startForegroundServiceCompat(intent)
        } catch (e: IllegalStateException) {
            Timber.d(e, "ForegroundServiceHelper.safeStartForegroundService: ")
        }
    }
}
