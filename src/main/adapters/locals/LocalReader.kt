// androidx.compose.ui.node.CompositionLocalConsumerModifierNode.currentValueOf
package locals

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object LocalReader {
    /**
     * Reads the composition local's value as seen from the node's place in the tree; call it only
     * while the node is attached.
     */
    @JvmStatic fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)
}
