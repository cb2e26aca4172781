// androidx.compose.ui.semantics.SemanticsPropertiesKt: setDescription = contentDescription, setClickAction = onClick(label, action)
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

object SemanticsActions {
    @JvmStatic fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        // Sets contentDescription, which screen readers announce for this node.
        receiver.contentDescription = description
    }

    /**
     * The unchecked cast lets a raw Function0 through. A null action stays null, and a non-Boolean
     * result fails only when the action runs.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun setClickAction(receiver: SemanticsPropertyReceiver, label: String?, action: Function0<*>?) =
        receiver.onClick(label, action as (() -> Boolean)?)
}
