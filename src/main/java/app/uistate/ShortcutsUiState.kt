package app.uistate

/**
 * What a shortcut or history list shows: Idle while nothing is ready (loading or not yet
 * loaded), UiStateError with its message, or UiStateSuccess with the loaded data. The screens
 * take it as their UiState (UiStateProvider's derived state is read back as one).
 */
abstract class ShortcutsUiState : app.shortcuts.UiState() {
    data object Idle : ShortcutsUiState()
}
