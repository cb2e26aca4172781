/*
 * Request body describing an ally's creator, voice, persona, language, type and colors as nullable
 * strings, read and written by a Moshi-generated adapter.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AllyDataRequestModel(
	@Json(name = "creator_uid") val creatorUid: String?,
	@Json(name = "local_id") val localId: String?,
	@Json(name = "voice_id") val voiceId: String?,
	@Json(name = "voice_name") val voiceName: String?,
	val name: String?,
	val personality: String?,
	@Json(name = "communication_style") val communicationStyle: String?,
	val adjectives: String?,
	@Json(name = "language_iso") val languageIso: String?,
	val language: String?,
	val type: String?,
	@Json(name = "background_hex") val backgroundHex: String?,
	@Json(name = "tint_text") val tintHex: String?,
	@Json(name = "voice_prompt") val voicePrompt: String?
)
