// Stand-in for the Solos glasses SDK's camera bridge (not served on Maven Central), in the package
// the app names (app.bluetooth): the link from the glasses to their camera module. No camera module
// is reachable here, so the link stays DISCONNECTED and a connect finds no camera.
package app.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object CameraBridge {
    /** Scope the app collects [connectionState] in. */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val connectionState: StateFlow<DeviceConnectionState> =
        MutableStateFlow(DeviceConnectionState.DISCONNECTED)

    /** Picks the device the camera link belongs to; with no camera module there is nothing to pick. */
    fun selectDevice(uuid: String) {}

    /** Whether the camera named [cameraName] was found and linked: never, here. */
    suspend fun connect(cameraName: String): Boolean = false
}
