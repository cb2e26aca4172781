// Stand-in for the Solos glasses SDK's camera bridge (not served on Maven Central), in the package
// the app names (app.bluetooth): the link from the glasses to their camera module. The camera module
// is in reach with the glasses (Qcc5126Core.inReach): a connect to the camera those glasses name
// (GAIAGATTBLEService.CAMERA_NAME) links it and reports CONNECTED; with none in reach, or another
// name, nothing is found and the link stays DISCONNECTED.
package app.bluetooth

import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object CameraBridge {
    /** Scope the app collects [connectionState] in. */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val state = MutableStateFlow(DeviceConnectionState.DISCONNECTED)
    val connectionState: StateFlow<DeviceConnectionState> = state

    /** Picks the device the camera link belongs to; the link follows [connect]. */
    fun selectDevice(uuid: String) {}

    /** Whether the camera named [cameraName] was found and linked: the one of the glasses in reach. */
    suspend fun connect(cameraName: String): Boolean {
        val found = Qcc5126Core.inReach != null && cameraName == GAIAGATTBLEService.CAMERA_NAME
        if (found) state.value = DeviceConnectionState.CONNECTED
        return found
    }
}
