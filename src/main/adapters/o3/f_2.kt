// androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap): f_2(bitmap) = bitmap.asImageBitmap(), a = the Bitmap, a() = config value
package o3

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap

typealias f_2 = ImageBitmap

/** AndroidImageBitmap(bitmap) */
fun f_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

/** AndroidImageBitmap.bitmap */
val ImageBitmap.a: Bitmap get() = asAndroidBitmap()

/** config, as its Int value */
fun ImageBitmap.a(): Int = config.value
