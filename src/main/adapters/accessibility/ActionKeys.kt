// androidx.compose.ui.semantics.SemanticsActions.OnLongClick (what onLongClick(label, action) sets; BasicTooltip's anchor semantics)
package accessibility

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Exposes the Compose long-click semantics key as a Java field, so Java callers can read or set a
 * node's long-press action through it.
 */
object ActionKeys {
    @JvmField val primaryAction: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnLongClick
}
