// androidx.compose.ui.draw.DrawModifierKt.drawWithContent
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Lets Java code add a drawWithContent modifier, passing the lambda as a plain Function1.
 */
object DrawModifiers {
    /**
     * The cast is unchecked, so onDraw must take a ContentDrawScope; onDraw should call
     * drawContent or the content isn't drawn.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withDrawing(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
