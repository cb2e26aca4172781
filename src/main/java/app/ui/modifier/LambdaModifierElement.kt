/*
 * Creates a LambdaModifierNode from a supplier of three floats; on update, the current supplier is
 * placed into the existing node rather than a new node being made.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaModifierElement(
    val block: Function0<Triple<Float, Float, Float>>,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return LambdaModifierNode(block)
    }

    override fun update(e: Modifier.Node) {
        val node = e as LambdaModifierNode
        node.block = block
    }

    /**
     * Equality compares block by reference, so any new lambda instance makes two elements unequal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is LambdaModifierElement) return false
        val e = obj as LambdaModifierElement
        return block === e.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
