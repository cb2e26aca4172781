// androidx.compose.ui.graphics.ImageBitmapConfig (value class): c0_2(value) is its constructor, a = value
package o3

import androidx.compose.ui.graphics.ImageBitmapConfig

typealias c0_2 = ImageBitmapConfig

/** value */
val ImageBitmapConfig.a: Int get() = value
