/*
 * Image address with a detail level defaulting to "high".
 */
package com.cysarex.assistant.tools.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ImageUrl(
    val url: String,
    val detail: String = "high"
) {
    /**
     * Reports only whether url is non-empty, never the url text.
     */
    override fun toString(): String {
        return "ImageUrl(urlAvailable='${url.isNotEmpty()}', detail='$detail')"
    }

}
