/*
 * Holds name, personality, communication style, voice and language for Moshi to encode as JSON,
 * with communicationStyle written under "communication_style".
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AudioPreviewFullRequest(
    val name: String,
    val personality: String,
    @param:Json(name = "communication_style") val communicationStyle: String,
    val voice: String,
    val language: String
)
