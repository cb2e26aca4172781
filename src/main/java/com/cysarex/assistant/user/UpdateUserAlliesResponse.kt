/*
 * Reply to updating allies with previous, added and current counts; the generated adapter throws
 * if any non-null field is missing or null.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserAlliesResponse(
    val message: String,
    @Json(name = "previous_count")
    val previousCount: Int,
    @Json(name = "added_count")
    val addedCount: Int,
    @Json(name = "current_count")
    val currentCount: Int,
    val timestamp: String
)
