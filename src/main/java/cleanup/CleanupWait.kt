package cleanup

import app.bluetooth.RoomConnectionState
import app.bluetooth.RoomStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The wait that callClientCleanup runs under its two-second timeout after leaving the room: it
 * suspends until the room's connection listener has published DISCONNECTED. The arguments are
 * those of the compiled lambda (arity, completion, index); the wait does not depend on them.
 */
class CleanupWait(
    arity: Int,
    completion: Continuation<Any?>?,
    index: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The state reads DISCONNECTED before the first connection, so the wait then ends at once.
        RoomStateHolder.connectionState.first { it == RoomConnectionState.DISCONNECTED }
        return Unit
    }
}
