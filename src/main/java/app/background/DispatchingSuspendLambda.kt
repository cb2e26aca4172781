package app.background

import app.bluetooth.GaiaCommand
import app.bluetooth.GaiaManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The suspend block (R8-merged, chosen by kind) that Java code hands to launch (nr.e0_2.A). Built
 * here: kind 11, which BluetoothMessageHandler launches in a GaiaManager's scope for a packet no
 * manager claimed: it queues the command on the manager's command channel, as GaiaManager.enqueue
 * does for its own requests (drainPackets then acknowledges a ByteCommand(2)). The other kinds that
 * the tree names (SuspendTaskLibraryKinds' kind 13) are library code that stays out of the build.
 */
class DispatchingSuspendLambda(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> (target as GaiaManager).commandChannel.send(argument as GaiaCommand)
        }
    }
}
