package app.camera3

import cleanup.CleanupWait
import kotlinx.coroutines.withTimeout
import app.bluetooth.RoomConnectionState
import app.bluetooth.RoomStateHolder

/**
 * Suspend blocks chosen by [kind]: 0 runs the cleanup wait with a two-second
 * timeout, 1 and 3 publish DISCONNECTED, 2 publishes CONNECTED, and any other
 * kind tells whether its Int argument is positive.
 */
class ConnectionStateCoroutine(val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            // After 2000 ms this throws TimeoutCancellationException, which callClientCleanup
            // catches to force cleanup.
            0 -> withTimeout(2000L, CleanupWait(2, null, 3))
            1 -> RoomStateHolder.connectionState.emit(RoomConnectionState.DISCONNECTED)
            2 -> RoomStateHolder.connectionState.emit(RoomConnectionState.CONNECTED)
            3 -> RoomStateHolder.connectionState.emit(RoomConnectionState.DISCONNECTED)
            else -> return (p1 as Number).toInt() > 0
        }
        // The wait and the publishing kinds return Unit. Only the fallback kind returns a Boolean.
        return Unit
    }
}
