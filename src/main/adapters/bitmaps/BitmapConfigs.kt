// coil3.util.BitmapsKt (Bitmap.Config.isHardware)
package bitmaps

import android.graphics.Bitmap
import coil3.annotation.InternalCoilApi
import coil3.util.isHardware

object BitmapConfigs {
    /**
     * Opt-in is needed because Coil marks isHardware as internal API, and JvmStatic lets Java call
     * it.
     */
    @OptIn(InternalCoilApi::class)
    @JvmStatic fun isHardware(config: Bitmap.Config): Boolean = config.isHardware
}
