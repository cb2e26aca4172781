/*
 * Converts a conversation-detail response into the UI model, putting empty strings, an empty
 * message list or the mode "text" wherever the response has nulls.
 */
package com.cysarex.assistant.conversation_history

import app.selvoro.MessageRole
import com.cysarex.assistant.chat.MessageModel
import app.camera.DateFormatter

fun HistoryDetailResultModel.toDetailsUiModel(): HistoryDetailsUiModel {
    val details = this
    return HistoryDetailsUiModel(
        conversationId = details.conversationId ?: "",
        title = details.title ?: "",
        dateString = details.updatedAt?.let { DateFormatter.formatDate(it) } ?: "",
        messageList = details.messages?.filterNotNull()?.map {
            // Example: role "user", content "Hello world" and no timestamp give the id "userHello
            // wo". Null messages give an empty list, and null entries are dropped.
            MessageModel(
                it.content ?: "",
                it.role ?: "",
                // Without a timestamp, the id is built from the role and the start of the content
                it.timestamp
                    ?: ((it.role ?: "") + (it.content?.take(8) ?: "noid")),
                null,
                MessageRole.Chat
            )
        } ?: emptyList(),
        mode = details.mode ?: "text"
    )
}
