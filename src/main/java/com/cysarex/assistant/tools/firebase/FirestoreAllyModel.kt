package com.cysarex.assistant.tools.firebase

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an Ally as stored in Firestore.
 */
@JsonClass(generateAdapter = true)
@Keep
data class FirestoreAllyModel(
    @Json(name = "creator_uid") val creatorUid: String?,
    @Json(name = "ally_id") val allyId: String?,
    @Json(name = "local_id") val localId: String?,
    @Json(name = "voice_id") val voiceId: String?,
    @Json(name = "voice_name") val voiceName: String?,
    @Json(name = "voice_prompt") val voicePrompt: String?,
    val name: String?,
    val personality: String?,
    @Json(name = "communication_style") val communicationStyle: String?,
    val adjectives: String?,
    @Json(name = "language_iso") val languageIso: String?,
    val language: String?,
    val type: String?,
    @Json(name = "background_hex") val backgroundHex: String?,
    @Json(name = "tint_hex") val tintHex: String?,
    @Json(name = "updatedAt") val updatedAt: String?,
    @Json(name = "createdAt") val createdAt: String?,
    val id: String?,
    @Json(name = "speaking_rate") val obvaRen: String?
)
