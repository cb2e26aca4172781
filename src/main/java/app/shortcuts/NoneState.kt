package app.shortcuts

/** No shortcut list has been asked for yet. */
data object NoneState : UiState()
