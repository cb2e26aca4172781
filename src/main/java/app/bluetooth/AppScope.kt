package app.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The camera code's process-wide scope: ConnectionStateListener launches its connection-state tasks
 * here, since the listener holds no device of its own. Built like CameraDeviceState's scope (IO
 * dispatcher, SupervisorJob, so one failed task leaves the others running); never cancelled.
 */
internal object AppScope {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
