// androidx.camera.camera2.internal.CameraDeviceStateCallbacks.NoOpDeviceStateCallback (package-private; made by createNoOpCallback())
package w

import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.CameraDeviceStateCallbacks

/**
 * Returns the state callback built by createNoOpCallback, for callers that need one but handle no
 * events.
 */
fun v0_2(): CameraDevice.StateCallback = CameraDeviceStateCallbacks.createNoOpCallback()
