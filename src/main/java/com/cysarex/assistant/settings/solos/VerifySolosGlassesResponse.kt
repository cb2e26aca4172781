package com.cysarex.assistant.settings.solos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class for the response of Solos glasses verification.
 *
 * @property solosVerified Whether the verification was successful.
 * @property plan The plan.
 * @property validTill The date until which the plan is valid.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VerifySolosGlassesResponse(
    @Json(name = "solos_verified") val solosVerified: Boolean,
    @Json(name = "plan") val plan: String,
    @Json(name = "valid_till") val validTill: String,
)
