/*
 * Request body whose Moshi keys follow the @Json names; every field has a default, so callers set
 * only what they need.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateUpdateShortcutRequest(
    @Json(name = "shortcut_id")
    val shortcutId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "medium")
    val medium: String? = null,
    @Json(name = "ally_id")
    val allyId: String? = null,
    @Json(name = "prompt")
    val prompt: String? = null,
    @Json(name = "onStartScreen")
    val onStartScreen: Boolean = false
)
