/*
 * Holds one shortcut record parsed by Moshi; its fields match a home-screen button's, minus
 * is_default and position.
 */
package com.cysarex.assistant.tools.firebase

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FirestoreShortcutModel(
    val name: String?,
    @Json(name = "ally_id") val allyId: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    val medium: String?,
    val prompt: String?,
    val id: String?,
)
