/*
 * Adapts the shortcut list composable to a three-argument function that takes the list, the
 * composer and the change flags, and supplies the visibility and callbacks captured at
 * construction.
 */
package app.shortcuts

import androidx.compose.runtime.Composer
import com.cysarex.assistant.settings.shortcuts.Shortcut

class ShortcutListLambda(
    private val visible: Boolean,
    private val onDismiss: Function0<Unit>,
    private val onToggleVisibility: Function1<Shortcut, Unit>,
    private val onEdit: Function1<Shortcut, Unit>,
) :
    Function3<List<Shortcut>, Composer, Int, Unit> {
    override fun invoke(shortcuts: List<Shortcut>, composer: Composer, changed: Int) {
        // Only bits 1–3 of changed are passed on (mask 0xe, so 0xff becomes 0xe).
        showShortcutList(
            shortcuts = shortcuts,
            visible = visible,
            onDismiss = onDismiss,
            onToggleVisibility = onToggleVisibility,
            onEdit = onEdit,
            composer,
            changed and 0xe,
        )
    }
}
