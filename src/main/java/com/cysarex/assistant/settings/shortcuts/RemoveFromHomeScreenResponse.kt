/*
 * Holds status and message from a home-screen removal reply; either may be null.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import xl.Json
import xl.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RemoveFromHomeScreenResponse(
    @Json(name = "status")
    val status: String?,
    @Json(name = "message")
    val message: String?
)
