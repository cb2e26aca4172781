/*
 * Moshi-mapped request body setting whether one shortcut, identified by id, appears on the start
 * screen.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UpdateShortcutOnStartScreenRequest(
    @Json(name = "shortcut_id") val shortcutId: String,
    @Json(name = "onStartScreen") val onStartScreen: Boolean,
)
