// R8 API outline of BitmapFactory.Options.inPreferredColorSpace (API 26)
package platform

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

/**
 * inPreferredColorSpace exists only from API level 26, so calls to this method belong behind an
 * SDK version check.
 */
object BitmapOptionsApi26 {
    @JvmStatic fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
