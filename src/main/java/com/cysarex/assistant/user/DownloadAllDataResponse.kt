/*
 * Moshi-parsed snapshot of a user, a list of allies, sync status and timestamp.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Any missing field makes Moshi parsing fail.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DownloadAllDataResponse(
    val user: UserDataResponseModel,
    val allies: List<AllyDataResponseModel>,
    @Json(name = "sync_status")
    val syncStatus: SyncStatus,
    val timestamp: String
)
