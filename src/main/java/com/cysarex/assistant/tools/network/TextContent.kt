/*
 * Plain-text message part, with type "text".
 */
package com.cysarex.assistant.tools.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TextContent(
    val text: String
) : ContentBody(type = "text")
