// androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener (onResult = onCaptureResult)
package camera2

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.camera2.internal.Camera2CameraControlImpl

typealias ResultListener = Camera2CameraControlImpl.CaptureResultListener

/**
 * Returns the listener's own answer. Camera2CameraControlImpl drops a listener once it returns
 * true, so returning false keeps it receiving results.
 */
fun Camera2CameraControlImpl.CaptureResultListener.onResult(captureResult: TotalCaptureResult): Boolean =
    onCaptureResult(captureResult)
