/*
 * Maps a voice-list JSON reply with its "lang_code", variants, provider and voices; every field is
 * nullable, so Moshi accepts missing or null keys.
 */
package com.cysarex.assistant.onboarding.api

import androidx.annotation.Keep
import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VoiceListResponse(
    @Json(name = "lang_code") val langCode: String?,
    val variants: List<String>?,
    val voices: List<Voice>?,
    val provider: String?,
) {
    @JsonClass(generateAdapter = true)
    @Keep
    data class Voice(
        val id: String?,
        val name: String?,
        @Json(name = "preview_url") val previewUrl: String?,
    )
}
