/*
 * Moshi-parsed prebuilt allies response where the list and timestamp may be null but count is
 * required.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PrebuiltAlliesResponse(
    @Json(name = "pre_built_allies")
    val preBuiltAllies: List<PrebuiltAllyResponseModel>?,
    val count: Int,
    val timestamp: String?
)
