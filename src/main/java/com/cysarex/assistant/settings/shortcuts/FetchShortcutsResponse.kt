/*
 * Carries a count and shortcut list; the list and each entry may be null.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import xl.Json
import xl.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FetchShortcutsResponse(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "shortcuts")
    val shortcuts: List<Shortcut?>?
)
