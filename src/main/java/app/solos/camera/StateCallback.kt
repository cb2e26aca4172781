package app.solos.camera

import app.bluetooth.DeviceConnectionState
import app.events.CameraChangeNotifier

/**
 * Kind 0 passes [owner] to a [ScanListener]; any other kind drops the
 * active camera once the device reports that it disconnected.
 */
class StateCallback(
    private val owner: CameraConnection,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 expects a ScanListener and any other kind a DeviceConnectionState; the wrong value
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as ScanListener).onScanResult(owner)
            else -> if ((value as DeviceConnectionState) == DeviceConnectionState.DISCONNECTED) {
                // Only DISCONNECTED clears the camera; other states leave it in place.
                owner.activeCamera = null
                owner.disconnectListeners.b(CameraChangeNotifier(1))
            }
        }
    }
}
