// androidx.compose.ui.draw.DrawModifierKt.drawBehind
package canvas

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

object CanvasModifiers {
    /** The callers hand a Function1 that returns Unit; the same instance goes on, so the element stays equal between passes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun drawWith(modifier: Modifier, onDraw: (DrawScope) -> Any?): Modifier = modifier.drawBehind(onDraw as (DrawScope) -> Unit)
}
