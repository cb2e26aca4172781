package app.chat

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Records which chat service class is active and its stage. The services change both together
 * while holding [lock], so a destroy from a service that is no longer active changes nothing.
 */
class ChatServiceManager {
    val lock = Any()

    /** The service class that last reached onCreate; null before any has. */
    var activeService: Class<*>? = null

    /** Null until a service has started. */
    val state = MutableStateFlow<ChatServiceState?>(null)

    /**
     * Starts the chat service [intent] names through [start] (the chat screen hands
     * ForegroundServiceHelper::safeStartForegroundService); the service records itself here in
     * its onCreate.
     */
    fun startService(context: Context, intent: Intent, start: (Context, Intent) -> Unit) {
        start(context, intent)
    }
}
