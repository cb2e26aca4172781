/*
 * Moshi-parsed delete reply whose status and message are nullable, so either key may be absent.
 */
package com.cysarex.assistant.conversation_history

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeleteConversationResponse(
    @Json(name = "status")
    val status: String?,
    @Json(name = "message")
    val message: String?
)
