package app.history

/**
 * State of the conversation-history list load: Idle before any load, Loading while the list is
 * fetched, Loaded once it arrived (the list itself is held apart), Error with the message shown.
 */
sealed class ConversationHistoryUiState {
    data object Idle : ConversationHistoryUiState()

    data object Loading : ConversationHistoryUiState()

    data object Loaded : ConversationHistoryUiState()

    data class Error(val message: String?) : ConversationHistoryUiState()
}

// The names the history screens' state mapping uses for the same states.
typealias HistoryIdle = ConversationHistoryUiState.Idle
typealias HistoryLoading = ConversationHistoryUiState.Loading
typealias HistoryLoaded = ConversationHistoryUiState.Loaded
typealias ChatModeError = ConversationHistoryUiState.Error
