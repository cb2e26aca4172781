// androidx.compose.ui.graphics.drawscope.ContentDrawScope (the node's LayoutNodeDrawScope): getLayoutDirection() = layoutDirection; drawState = the draw scope its size and drawContext come from
package nodes

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

typealias ContentDrawer = ContentDrawScope

fun ContentDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection

val ContentDrawScope.drawState: DrawScope get() = this

/** size() = the draw size as its packed Long */
fun DrawScope.size(): Long = size.packedValue
