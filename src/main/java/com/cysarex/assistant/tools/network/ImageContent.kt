/*
 * Message part carrying an image reference, with type "image_url".
 */
package com.cysarex.assistant.tools.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ImageContent(
    val image_url: ImageUrl
) : ContentBody(type = "image_url")
