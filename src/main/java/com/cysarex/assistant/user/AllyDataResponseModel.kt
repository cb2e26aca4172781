/*
 * Describes one ally record that a Moshi-generated adapter decodes from JSON, mapping snake_case
 * keys onto camelCase properties; it arrives nested as the ally field of AllyResponseModel, and
 * every property is nullable, so a JSON null is accepted for any of them.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two properties do not match their keys by name: tintHex reads "tint_text" and allyId reads "id",
 * while createdAt and updatedAt use their property names as keys.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AllyDataResponseModel(
    @param:Json(name = "creator_uid") val creatorUid: String?,
    @param:Json(name = "local_id") val localId: String?,
    @param:Json(name = "voice_id") val voiceId: String?,
    @param:Json(name = "voice_name") val voiceName: String?,
    val name: String?,
    val personality: String?,
    @param:Json(name = "communication_style") val communicationStyle: String?,
    val adjectives: String?,
    @param:Json(name = "language_iso") val languageIso: String?,
    val language: String?,
    val type: String?,
    @param:Json(name = "background_hex") val backgroundHex: String?,
    @param:Json(name = "tint_text") val tintHex: String?,
    @param:Json(name = "voice_prompt") val voicePrompt: String?,
    @param:Json(name = "id") val allyId: String?,
    val createdAt: String?,
    val updatedAt: String?
)
