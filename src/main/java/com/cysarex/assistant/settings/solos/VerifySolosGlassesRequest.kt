package com.cysarex.assistant.settings.solos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class for the request to verify Solos glasses.
 *
 * @property serialNumber The serial number of the Solos glasses.
 * @property platform The platform requesting the verification.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VerifySolosGlassesRequest(
    @Json(name = "serial_number") val serialNumber: String,
    @Json(name = "platform") val platform: String,
)
