package com.cysarex.assistant.conversation_history

import androidx.annotation.Keep

/**
 * UI Model for the conversation history list.
 */
@Keep
data class ConversationHistoryListUiModel(
    val id: String,
    val title: String,
    val dateString: String // Pre-formatted date string
)
