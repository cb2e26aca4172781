/*
 * Pairs a shortcut id with a position; neither may be null, unlike the reply models.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import xl.Json
import xl.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HomeScreenShortcut(
    @Json(name = "shortcut_id")
    val shortcutId: String,
    @Json(name = "position")
    val position: Int
)
