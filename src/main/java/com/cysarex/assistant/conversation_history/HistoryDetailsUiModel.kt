package com.cysarex.assistant.conversation_history

import androidx.annotation.Keep

import com.cysarex.assistant.chat.MessageModel

/**
 * UI Model for history details.
 */
@Keep
data class HistoryDetailsUiModel(
    val conversationId: String,
    val title: String,
    val dateString: String,
    val messageList: List<MessageModel>,
    val mode: String
)
