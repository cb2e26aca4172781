/*
 * One chat message: a role plus an ordered list of text and image parts.
 */
package com.cysarex.assistant.tools.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MessageBody(
    val role: String,
    val content: List<ContentBody>,
)
