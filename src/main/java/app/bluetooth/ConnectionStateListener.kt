/*
 * Collects connection states and maps them to connectionStateTask kinds: connected runs type 2,
 * disconnected runs type 3, and any other state is ignored.
 */
package app.bluetooth

import connection.ConnectionState
import connection.ConnectionStateConnected
import connection.ConnectionStateDisconnected
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ConnectionStateListener : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        when (value) {
            is ConnectionStateConnected -> {
                // Launched in AppScope.scope, so emit returns without waiting for the task.
                AppScope.scope.launch {
                    connectionStateTask(type = 2)
                }
            }

            is ConnectionStateDisconnected -> {
                AppScope.scope.launch {
                    connectionStateTask(type = 3)
                }
            }

            else -> Unit
        }
    }

}
