/*
 * Holds a chat message by id and timestamp; message may be null, and ignore defaults to false.
 */
package com.cysarex.assistant.chat.text

import androidx.annotation.Keep

@Keep
data class LivekitChatMessageModel(
    val id: String,
    val message: String?,
    val timestamp: Long,
    val ignore: Boolean = false,
)
