// androidx.compose.ui.unit.Density (c0 = toPx(Dp))
package f5

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias c_2 = Density

/**
 * The Float is read as dp: at density 2.5, c0(4f) returns 10 pixels.
 */
fun Density.c0(dp: Float): Float = Dp(dp).toPx()
fun Density.c0(dp: Dp): Float = dp.toPx()
