/*
 * Base for message content parts; each subclass fixes its type string.
 */
package com.cysarex.assistant.tools.network

import com.squareup.moshi.Json

sealed class ContentBody(
    @Json(name = "type") val type: String
)
