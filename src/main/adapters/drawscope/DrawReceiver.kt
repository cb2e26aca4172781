// androidx.compose.ui.graphics.drawscope.DrawScope (drawContext() = the drawContext property)
package drawscope

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Alias for Compose's DrawScope, the receiver of draw lambdas.
 */
typealias DrawReceiver = DrawScope

/**
 * Method form of the drawContext property, for callers that call it as a function.
 */
fun DrawScope.drawContext(): DrawContext = drawContext
