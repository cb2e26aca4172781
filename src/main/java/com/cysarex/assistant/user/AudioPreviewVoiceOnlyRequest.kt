/*
 * JSON request body built with a Moshi generated adapter.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * voicePrompt maps to voice_prompt; prompt defaults to null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AudioPreviewVoiceOnlyRequest(
    @Json(name = "voice_prompt")
    val voicePrompt: String,

    val voice: String,

    val prompt: String? = null,

    val language: String,
)
