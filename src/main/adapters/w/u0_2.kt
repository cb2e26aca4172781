// androidx.camera.camera2.internal.CameraDeviceStateCallbacks.ComboDeviceStateCallback (package-private; made by createComboCallback(list))
package w

import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.CameraDeviceStateCallbacks

/**
 * Merges the list of camera device state callbacks into one callback built by createComboCallback.
 */
fun u0_2(callbacks: List<CameraDevice.StateCallback>): CameraDevice.StateCallback = CameraDeviceStateCallbacks.createComboCallback(callbacks)
