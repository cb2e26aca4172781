package app.ui

/**
 * An editor screen's state as the back navigation sees it: whether there are unsaved changes, and
 * the two ways of settling them before leaving.
 */
interface EditorState {
    val hasUnsavedChanges: Boolean

    fun saveChanges()

    fun discardChanges()
}
