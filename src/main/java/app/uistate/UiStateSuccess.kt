package app.uistate

/** The load finished; [data] is what was loaded. */
data class UiStateSuccess<out T>(val data: T) : ShortcutsUiState()
