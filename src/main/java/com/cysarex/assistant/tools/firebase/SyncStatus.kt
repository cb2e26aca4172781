/*
 * Holds two nullable strings that Moshi reads from the last_complete_sync and sync_version JSON
 * keys.
 */
package com.cysarex.assistant.tools.firebase

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SyncStatus(
    @Json(name = "last_complete_sync") val lastCompleteSync: String?,
    @Json(name = "sync_version") val syncVersion: String?,
)
