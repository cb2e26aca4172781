/*
 * Holds one home-screen button as Moshi parses it from JSON, under a mix of snake_case and
 * camelCase keys.
 */
package com.cysarex.assistant.tools.firebase

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a key missing from the JSON becomes null instead of failing the
 * parse.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FirestoreHomeScreenButton(
    @Json(name = "is_default") val isDefault: Boolean?,
    val position: Int?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    val id: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    val medium: String?,
    val name: String?,
    val prompt: String?,
    @Json(name = "ally_id") val allyId: String?,
)
