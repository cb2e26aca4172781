/*
 * Sends shortcut positions; the list is required but entries may be null.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import xl.Json
import xl.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateHomeScreenRequest(
    @Json(name = "shortcuts")
    val shortcuts: List<HomeScreenShortcut?>
)
