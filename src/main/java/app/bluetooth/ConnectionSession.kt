package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicReference

class ConnectionSession(
    solosManager: a_2,
    deviceSession: DeviceSession
) : ResponseRouter(solosManager, deviceSession) {
    
    val observer = ResponseHolder(this)
    /**
     * Starts at 0.
     */
    private val counter = AtomicReference(0)
    /**
     * No replay, so collectors miss events emitted before they subscribe.
     */
    val eventFlow = MutableSharedFlow<Any>()
}

/**
 * Holds one ConnectionSession, set at construction; CallbackDispatcher completes the pending
 * calibration reads through [router].
 */
class ResponseHolder(@JvmField val router: ConnectionSession)
