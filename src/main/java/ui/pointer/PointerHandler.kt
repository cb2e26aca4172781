package ui.pointer

import app.bluetooth.CameraDeviceState
import app.bluetooth.SendIntCommand
import kotlinx.coroutines.launch

/**
 * An Int callback whose role is picked by [kind]. The code builds only kind 2
 * (CameraDeviceState.connect), which the camera's status notifier (key 0x80, MultiCaseFunction
 * kind 16) calls with the 2-byte value it reads: the value is the camera's mode, which goes out on
 * CameraRegistry.modeFlow through SendIntCommand, launched on the device state's scope so the
 * notifier never waits for a collector.
 */
class PointerHandler(private val receiver: Any?, private val kind: Int) : IntCallback {
    override fun invoke(value: Int): Any? {
        // Kind 2 is the only one the code builds; a receiver of another type throws
        // ClassCastException.
        return (receiver as CameraDeviceState).scope.launch(block = SendIntCommand(value))
    }
}
