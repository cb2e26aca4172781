/*
 * Request body carrying one conversation id, serialized by Moshi under the key conversation_id.
 */
package com.cysarex.assistant.conversation_history

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeleteConversationRequest(
    @Json(name = "conversation_id")
    val conversationId: String
)
