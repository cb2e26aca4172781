/*
 * Holds one prebuilt ally as decoded by a Moshi-generated adapter, with @Json names mapping
 * snake_case keys onto camelCase properties.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing or null key decodes to null rather than failing; colours
 * and timestamps stay raw strings.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PrebuiltAllyResponseModel(
    val id: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "ally_name")
    val allyName: String?,
    val adjectives: String?,
    @Json(name = "avoid_com_style")
    val avoidComStyle: String?,
    @Json(name = "preferred_com_style")
    val preferredComStyle: String?,
    val voice: String?,
    @Json(name = "user_id")
    val userId: String?,
    val icon: String?,
    @Json(name = "background_hex")
    val backgroundHex: String?,
    @Json(name = "tint_hex")
    val tintHex: String?,
    @Json(name = "ally_type")
    val allyType: String?,
    val personality: String?
)
