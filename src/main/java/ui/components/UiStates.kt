package ui.components

/** The screen state the components show (app.shortcuts.UiState), under the name the shortcut screens use. */
typealias UiState = app.shortcuts.UiState

/** UiState's loading case, under the name the shortcut screens use. */
typealias LoadingState = app.shortcuts.LoadingState

/** The same screen state, under the name the conversation history screens use for their scaffold's state. */
typealias ScreenScaffoldState = app.shortcuts.UiState
