package app.shortcuts

/** The shortcut list is being fetched; the list view model starts in this state. */
data object LoadingState : UiState()
