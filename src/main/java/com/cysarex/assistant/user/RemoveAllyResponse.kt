/*
 * Reply to removing an ally; Moshi rejects it if either field is missing or null.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RemoveAllyResponse(
    val message: String,
    val timestamp: String
)
