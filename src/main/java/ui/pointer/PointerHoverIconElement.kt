/*
 * Modifier element that always describes the default pointer icon with no descendant override, so
 * any two instances compare equal and hash alike. update acts only when a node's icon differs from
 * the default.
 */
package ui.pointer

import androidx.compose.ui.node.ModifierNodeElement

class PointerHoverIconElement : ModifierNodeElement<PointerHoverIconModifierNode>() {
    override fun create() = PointerHoverIconModifierNode(PointerIcon.Default, null)

    override fun update(node: PointerHoverIconModifierNode) {
        val icon = PointerIcon.Default
        if (node.icon != icon) {
            node.icon = icon
            // The icon is redrawn only while the cursor is inside the node's bounds; outside them
            // the new icon is just stored.
            if (node.cursorInBounds) {
                node.displayIcon()
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is PointerHoverIconElement &&
                (PointerIcon.Default == PointerIcon.Default))
    }

    override fun hashCode(): Int {
        var result = PointerIcon.Default.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String = "PointerHoverIconModifierElement(icon=${PointerIcon.Default}, overrideDescendants=false)"
}
