/*
 * Moshi maps a JSON object onto this class, reading each field from the key given by its @Json
 * name, which mixes snake_case and camelCase keys. Every field is nullable with no default, so an
 * absent key or JSON null gives null instead of failing the parse. Values such as createdAt and
 * the hex fields stay unparsed strings.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Ally(
    @Json(name = "background_hex")
    val backgroundHex: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "tint_hex")
    val tintHex: String?,
    @Json(name = "language")
    val language: String?,
    @Json(name = "creator_uid")
    val creatorUid: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "personality")
    val personality: String?,
    @Json(name = "voice_name")
    val voiceName: String?,
    @Json(name = "adjectives")
    val adjectives: String?,
    @Json(name = "language_iso")
    val languageIso: String?,
    @Json(name = "voice_id")
    val voiceId: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "local_id")
    val localId: String?,
    @Json(name = "communication_style")
    val communicationStyle: String?,
    @Json(name = "id")
    val id: String?
)
