/*
 * Wraps one decoded ally with a message and timestamp; only ally is non-nullable, so a null there
 * fails decoding.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AllyResponseModel(
    val ally: AllyDataResponseModel,
    val message: String?,
    val timestamp: String?
)
