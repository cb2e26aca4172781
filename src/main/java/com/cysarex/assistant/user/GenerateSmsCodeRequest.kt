/*
 * JSON request body for generating an SMS code, sent as phone_number and locale keys.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GenerateSmsCodeRequest(
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "locale")
    val locale: String
)
