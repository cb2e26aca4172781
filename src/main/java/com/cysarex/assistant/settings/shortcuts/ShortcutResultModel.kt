/*
 * Wraps one shortcut with a message and timestamp string, all nullable, as a single-shortcut
 * reply.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import xl.Json
import xl.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ShortcutResultModel(
    @Json(name = "message")
    val message: String?,
    @Json(name = "shortcut")
    val shortcut: Shortcut?,
    @Json(name = "timestamp")
    val timestamp: String?
)
