/*
 * Holds status and message from a shortcut deletion reply; either field may be null.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import xl.Json
import xl.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeleteShortcutResponse(
    @Json(name = "status")
    val status: String?,
    @Json(name = "message")
    val message: String?
)
