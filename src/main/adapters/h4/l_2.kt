// androidx.compose.ui.node helpers merged by R8: h = currentValueOf, k = invalidateDraw
package h4

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw

/**
 * Gives static access to two Compose modifier-node calls. h reads a CompositionLocal's value as
 * resolved at the node's place in the layout tree, rather than where the modifier was created. k
 * marks the node's drawing as stale, so it draws again on the next frame.
 */
object l_2 {
    /** CompositionLocalConsumerModifierNode.currentValueOf(local) */
    @JvmStatic
    fun <T> h(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** DrawModifierNode.invalidateDraw() */
    @JvmStatic
    fun k(node: DrawModifierNode) = node.invalidateDraw()
}
