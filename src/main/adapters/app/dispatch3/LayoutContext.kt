// androidx.compose.ui.layout.MeasureScope (toPx(dp) as the callers use it = roundToPx, an Int)
package app.dispatch3

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp

typealias LayoutContext = MeasureScope

fun MeasureScope.toPx(dp: Float): Int = Dp(dp).roundToPx()
