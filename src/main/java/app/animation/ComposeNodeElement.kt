/*
 * Creates a SpecNode holding the given spec, and on update writes the spec into the existing node
 * instead of building a new one.
 */
package app.animation

import motion.AnimationSpec
import node.ModifierNodeElement
import ui.AlignmentDefaults
import ui.ModifierNode

internal class ComposeNodeElement(
    val holder: AnimationSpec,
) : ModifierNodeElement() {

    override fun create(): ModifierNode = SpecNode(holder)

    override fun update(node: ModifierNode) {
        (node as SpecNode).spec = holder
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ComposeNodeElement) {
            return false
        }
        // Only holder decides equality, because the alignment term compares a constant with
        // itself.
        return other.holder == holder
                && (AlignmentDefaults.Default == AlignmentDefaults.Default)
    }

    override fun hashCode(): Int =
        (31 * holder.hashCode() + 31 * (-1f).hashCode() + (-1f).hashCode()) * 31
}
