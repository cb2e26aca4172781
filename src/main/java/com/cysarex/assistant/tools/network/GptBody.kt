/*
 * Model name, ordered message list and token cap for the inner chat request.
 */
package com.cysarex.assistant.tools.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GptBody(
    val model: String,
    val messages: List<MessageBody>,
    val max_tokens: Int
)
