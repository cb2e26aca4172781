package app.shortcuts

import androidx.compose.runtime.MutableState

/**
 * The shortcut list's delete confirmation (ShortcutRefreshableList): hands the id waiting in
 * [pendingDeleteId] to [onDeleteShortcut], then clears it, which closes the dialog. Only kind 0 is
 * used.
 */
class ConfirmDeleteLambda(
    val pendingDeleteId: MutableState<Any?>,
    val onDeleteShortcut: (Any?) -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDeleteShortcut(pendingDeleteId.value as String)
        pendingDeleteId.value = null
    }
}
