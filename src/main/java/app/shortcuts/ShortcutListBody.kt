package app.shortcuts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The shortcut list screen's content (ShortcutListScaffold): the loaded shortcuts in ShortcutList,
 * with the refresh flag and the callbacks it captures, as HistoryListContent is for the
 * conversation history.
 */
class ShortcutListBody(
    val isRefreshing: Boolean,
    val onRefresh: Function0<Unit>,
    val onShortcutClick: uo.j_2,
    val onDeleteShortcut: uo.j_2,
) : @Composable (List<*>) -> Unit {
    @Composable
    override fun invoke(shortcuts: List<*>) {
        ShortcutList(shortcuts, isRefreshing, onRefresh, onShortcutClick, onDeleteShortcut, currentComposer, 0)
    }
}
