// androidx.compose.ui.graphics.drawscope.DrawScope (h0() = drawContext, d() = size as its packed Long)
package q3

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.drawCircleWith

typealias d_2 = DrawScope

fun DrawScope.h0(): DrawContext = drawContext
fun DrawScope.d(): Long = size.packedValue

/** J0 = drawCircle$default(color, radius, center, alpha, style) as drawing.drawCircleWith reads it (mask bit 4 = default center,
 *  8 = default alpha, 16 = default style); a null style stands for Fill. */
fun DrawScope.Companion.J0(
    scope: DrawScope,
    color: Long,
    radius: Float,
    center: Long,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle?,
    mask: Int,
) = DrawScope.drawCircleWith(scope, color, radius, center, style ?: androidx.compose.ui.graphics.drawscope.Fill, mask)

/** A = drawPath$default(path, brush, alpha, style) (mask bit 4 = default alpha, 8 = default style);
 *  a null style stands for Fill. */
fun DrawScope.Companion.A(
    scope: DrawScope,
    path: androidx.compose.ui.graphics.Path,
    brush: androidx.compose.ui.graphics.Brush,
    alpha: Float,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle?,
    mask: Int,
) = scope.drawPath(
    path,
    brush,
    if (mask and 4 != 0) 1.0f else alpha,
    if (mask and 8 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
)
