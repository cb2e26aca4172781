/*
 * Moshi-mapped reply to a home screen update; status and message may each be null.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UpdateHomeScreenResponse(
    @Json(name = "status") val status: String?,
    @Json(name = "message") val message: String?,
)
