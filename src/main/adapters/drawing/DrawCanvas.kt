// androidx.compose.ui.graphics.drawscope.DrawScope: drawPathWith = drawPath$default(path, brush, ...), drawCircleWith = drawCircle$default(color, radius, center, ...), toPx(dp)
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias DrawCanvas = DrawScope

/** drawPath(path, brush, alpha, style): mask bit 4 = default alpha, bit 8 = default style (Fill). */
fun DrawScope.Companion.drawPathWith(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, brush, if (mask and 4 != 0) 1.0f else alpha, if (mask and 8 != 0 || style == null) Fill else style)

/** drawCircle(color, radius, center, alpha, style): mask bit 4 = default center, 8 = default alpha, 16 = default style. */
fun DrawScope.Companion.drawCircleWith(scope: DrawScope, color: Color, radius: Float, center: Long, style: DrawStyle, mask: Int) =
    scope.drawCircle(
        color,
        radius,
        if (mask and 4 != 0) scope.center else Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
        1.0f,
        if (mask and 16 != 0) Fill else style,
    )

fun DrawScope.Companion.drawCircleWith(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) =
    drawCircleWith(scope, Color(color.toULong()), radius, center, style, mask)

/** toPx of a Dp the callers hold as its Float value */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()
