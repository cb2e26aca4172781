/*
 * Holds a decoded reply with voice prompt, greeting, audio text from "audio_base64", its format
 * and a message; all fields are non-nullable, so Moshi rejects JSON with any null.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AudioPreviewResponse(
    @param:Json(name = "voice_prompt") val voicePrompt: String,
    val greeting: String,
    @param:Json(name = "audio_base64") val audioBase64: String,
    @param:Json(name = "audio_format") val audioFormat: String,
    val message: String
)
