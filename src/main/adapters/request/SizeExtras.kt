// coil3.request.ImageRequestsKt (Extras.Key.Companion.maxBitmapSize)
package request

import coil3.Extras
import coil3.request.maxBitmapSize

object SizeExtras {
    /**
     * Key limiting the size of decoded bitmaps, read on each access.
     */
    @JvmStatic val maxSize get() = Extras.Key.maxBitmapSize
}
