// androidx.compose.ui.graphics.drawscope.DrawScope (h0() = drawContext, d() = size as its packed Long)
package q3

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias d_2 = DrawScope

fun DrawScope.h0(): DrawContext = drawContext
fun DrawScope.d(): Long = size.packedValue
