// coil3.request.ImageRequests_androidKt (the decode keys on coil3.Extras.Key.Companion)
package request

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

/**
 * Static getters exposing Coil's bitmap-decoding request keys to Java; each read returns the key
 * from the companion extension.
 */
object DecodeExtras {
    @JvmStatic val colorSpace get() = Extras.Key.colorSpace
    /**
     * The premultipliedAlpha key under a shorter name.
     */
    @JvmStatic val premultiplied get() = Extras.Key.premultipliedAlpha
    @JvmStatic val bitmapConfig get() = Extras.Key.bitmapConfig
    /**
     * Key allowing RGB_565 decoding.
     */
    @JvmStatic val allowRgb565 get() = Extras.Key.allowRgb565
}
