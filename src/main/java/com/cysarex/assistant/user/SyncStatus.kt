/*
 * Sync bookkeeping kept as raw strings; the generated adapter throws if either key is missing or
 * null.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SyncStatus(
    @Json(name = "last_complete_sync") val lastCompleteSync: String,
    @Json(name = "sync_version") val syncVersion: String,
)
