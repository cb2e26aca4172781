/*
 * Describes one shortcut with its prompt, medium, owner ids and an embedded Ally; timestamps stay
 * as strings.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import xl.Json
import xl.JsonClass

/**
 * Only position, isDefault, creatorUid and onStartScreen default to null; other fields must be
 * given when built in code.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Shortcut(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "medium")
    val medium: String?,
    @Json(name = "ally_id")
    val allyId: String?,
    @Json(name = "prompt")
    val prompt: String?,
    @Json(name = "position")
    val position: Int? = null,
    @Json(name = "is_default")
    val isDefault: Boolean? = null,
    @Json(name = "creator_uid")
    val creatorUid: String? = null,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "ally")
    val ally: Ally?,
    @Json(name = "onStartScreen")
    val onStartScreen: Boolean? = null
)
