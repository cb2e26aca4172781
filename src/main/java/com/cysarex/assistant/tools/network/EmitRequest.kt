/*
 * Request body wrapping a GptBody with a voice, user id, optional metadata and a response-events
 * flag.
 */
package com.cysarex.assistant.tools.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EmitRequest(
    val gpt: GptBody,
    val voice: String,
    val user_id: String,
    val metadata: Any? = null,
    val enable_response_events: Boolean
)
