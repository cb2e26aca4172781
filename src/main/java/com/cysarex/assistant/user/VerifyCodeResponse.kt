/*
 * Decodes a verification reply into its status and message strings.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both are required; a missing or null key fails decoding.
 */
@JsonClass(generateAdapter = true)
@Keep
data class VerifyCodeResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String
)
