/*
 * Holds one chat message with its text, sender, id and role; imageId defaults to null.
 */
package com.cysarex.assistant.chat

import androidx.annotation.Keep
import app.selvoro.MessageRole

@Keep
data class MessageModel(
    val text: String,
    val sender: String,
    val messageId: String,
    val imageId: String? = null,
    val messageType: MessageRole
)
