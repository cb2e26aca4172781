// coil3.ExtrasKt.getExtra and coil3.Image_androidKt.asImage
package imaging

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

/**
 * Static entry points for Coil 3's extension functions getExtra and asImage, so Java callers can
 * reach them without Kotlin's receiver syntax.
 */
object ImageExtras {
    @JvmStatic fun <T> extra(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    @JvmStatic fun asImage(drawable: Drawable): Image = drawable.asImage()
}
