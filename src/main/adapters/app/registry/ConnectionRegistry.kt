// androidx.compose.ui.node: invalidateSemantics / invalidateMeasurement / invalidateDraw (SemanticsModifierNodeKt, LayoutModifierNodeKt, DrawModifierNodeKt)
package app.registry

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw as draw
import androidx.compose.ui.node.invalidateMeasurement as measurement
import androidx.compose.ui.node.invalidateSemantics as semantics

/**
 * Static entry points that ask Compose to redo one kind of work for a single modifier node.
 */
object ConnectionRegistry {
    /**
     * Asks for this node's semantics to be recomputed.
     */
    @JvmStatic fun invalidateSemantics(node: SemanticsModifierNode) = node.semantics()
    /**
     * Asks for a new measure pass for this node's layout.
     */
    @JvmStatic fun invalidateMeasurement(node: LayoutModifierNode) = node.measurement()
    /**
     * Asks only for a redraw, so measurement and placement stay as they are.
     */
    @JvmStatic fun invalidateDraw(node: DrawModifierNode) = node.draw()
}
