// androidx.compose.ui.node.LayoutNodeDrawScope (internal; named by its public interface ContentDrawScope): a() = drawContent, h0() = drawContext
package h4

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext

typealias f0_2 = ContentDrawScope

fun ContentDrawScope.a() = drawContent()

fun ContentDrawScope.h0(): DrawContext = drawContext
