/*
 * Moshi-parsed list of allies with a separately reported count and a nullable selected_ally key.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GetUserAlliesResponse(
    val allies: List<AllyDataResponseModel>,
    val count: Int,
    @Json(name = "selected_ally")
    val selectedAlly: String?
)
