// androidx.compose.ui.graphics.ColorFilter; l_2(color, blendMode) = BlendModeColorFilter(color, blendMode) (ColorFilter.tint)
package o3

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * ColorFilter alias. l_2 builds a tint filter from a packed color and a blend-mode index, and the
 * index picks from a 29-entry list in Int-value order: for example, 3 gives SrcOver and 5 gives
 * SrcIn. An index outside 0..28 throws IndexOutOfBoundsException, and the list is rebuilt on each
 * call.
 */
typealias l_2 = ColorFilter

/** BlendModeColorFilter(color, blendMode) */
fun l_2(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), blendModeOf(blendMode))

/** BlendMode values in the order of their Int values 0..28 */
private fun blendModeOf(value: Int): BlendMode = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
    BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
    BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
    BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue,
    BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)[value]
