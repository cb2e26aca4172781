package app.shortcuts

import androidx.compose.runtime.Composer
import com.cysarex.assistant.settings.shortcuts.Shortcut

/**
 * [ShortcutList] under the parameter names ShortcutListLambda passes (that lambda is the list body
 * ShortcutListScaffold hands to StateScreen as ShortcutListBody): visible is the refreshing flag,
 * onDismiss the refresh action, onToggleVisibility the shortcut click and onEdit the delete.
 */
@Suppress("UNCHECKED_CAST")
fun showShortcutList(
    shortcuts: List<Shortcut>,
    visible: Boolean,
    onDismiss: Function0<Unit>,
    onToggleVisibility: Function1<Shortcut, Unit>,
    onEdit: Function1<Shortcut, Unit>,
    composer: Composer,
    changed: Int,
) = ShortcutList(shortcuts, visible, onDismiss, onToggleVisibility as uo.j_2, onEdit as uo.j_2, composer, changed)

/**
 * The list body ShortcutListScaffold hands to StateScreen: a [ShortcutListLambda] over the scaffold's
 * refreshing flag, refresh action, shortcut click and delete.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ShortcutListBody(
    isRefreshing: Boolean,
    onRefresh: Function0<Unit>,
    onShortcutClick: uo.j_2,
    onDeleteShortcut: uo.j_2,
) = ShortcutListLambda(
    isRefreshing,
    onRefresh,
    onShortcutClick as Function1<Shortcut, Unit>,
    onDeleteShortcut as Function1<Shortcut, Unit>,
)
