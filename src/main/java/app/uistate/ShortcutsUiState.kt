package app.uistate

/**
 * What a shortcut or history list shows: Idle while nothing is ready (loading or not yet
 * loaded), UiStateError with its message, or UiStateSuccess with the loaded data.
 */
abstract class ShortcutsUiState {
    data object Idle : ShortcutsUiState()
}
