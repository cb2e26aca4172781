// androidx.camera.core.ImageProxy.toBitmap() (a default method, called through its static form)
package app.frame

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

object FrameRenderer {
    @JvmStatic fun toBitmap(image: ImageProxy): Bitmap = image.toBitmap()
}
