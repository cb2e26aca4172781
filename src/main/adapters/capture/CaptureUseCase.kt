// androidx.camera.core.ImageCapture; pendingValue = its private mLockedFlashMode, currentValue() = getFlashMode(),
// applyChange() = its private trySetFlashModeToCameraControl() (the body is ImageCapture.unlockFlashMode())
package capture

import androidx.camera.core.ImageCapture
import java.util.concurrent.atomic.AtomicReference

typealias CaptureUseCase = ImageCapture

@Suppress("UNCHECKED_CAST")
val ImageCapture.pendingValue: AtomicReference<Int?>
    get() = ImageCapture::class.java.getDeclaredField("mLockedFlashMode").apply { isAccessible = true }.get(this) as AtomicReference<Int?>

fun ImageCapture.currentValue(): Int = flashMode

fun ImageCapture.applyChange() {
    ImageCapture::class.java.getDeclaredMethod("trySetFlashModeToCameraControl").apply { isAccessible = true }.invoke(this)
}
