package app.uistate

/** The load failed; [message] is the text to show. */
data class UiStateError(val message: String?) : ShortcutsUiState()
