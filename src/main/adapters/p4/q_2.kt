// androidx.compose.ui.semantics.SemanticsModifierKt
package p4

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

// Decompiled callers hand the properties block on as a plain Function1; it is the same object the library receives.
@Suppress("UNCHECKED_CAST")
private fun props(block: Function1<*, *>) = block as SemanticsPropertyReceiver.() -> Unit

object q_2 {
    /** Modifier.semantics(mergeDescendants, properties) */
    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, props(properties))

    /** Modifier.clearAndSetSemantics(properties) */
    @JvmStatic fun a(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.clearAndSetSemantics(props(properties))
}
