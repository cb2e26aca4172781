package app.chat2

/**
 * The conversation detail view model under the name HistoryRoute uses: HistoryViewModel, whose
 * historyFlow is the detail state (the list screen's view model is StateViewModel, the one
 * HistorySearchHandler searches and deletes with).
 */
typealias HistoryDetailViewModel = HistoryViewModel

/** The history list's state, as StateViewModel's stateFlow holds it (ChatListState). */
typealias HistoryUiState = app.history.ConversationHistoryUiState
