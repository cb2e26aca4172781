// androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties)
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    /**
     * The cast lets an untyped one-argument function act as the receiver lambda, and its return
     * value is ignored. Passing true for mergeDescendants merges the children's semantics into
     * this node.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
