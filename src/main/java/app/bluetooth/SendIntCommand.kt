/*
 * Emits mode on CameraRegistry.modeFlow, suspending for as long as that emit waits.
 */
package app.bluetooth

import kotlinx.coroutines.CoroutineScope

class SendIntCommand(val mode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CameraRegistry.modeFlow.emit(mode)
    }
}
