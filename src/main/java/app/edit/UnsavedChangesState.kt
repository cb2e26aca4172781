package app.edit

import app.ui.EditorState

/**
 * The bio screen's editor state for the back navigation (BackNavigationBar, which the bio screen
 * calls UnsavedChangesGuard): [hasUnsavedChanges] asks before leaving, and the save and discard
 * choices of the unsaved-changes dialog run [onSave] and [onDiscard]. [isLoading] is the screen's
 * loading flag, kept with the state.
 */
class UnsavedChangesState(
    override val hasUnsavedChanges: Boolean,
    val isLoading: Boolean,
    private val onSave: () -> Unit,
    private val onDiscard: () -> Unit,
) : EditorState {
    override fun saveChanges() = onSave()

    override fun discardChanges() = onDiscard()
}
