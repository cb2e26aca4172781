/*
 * Builds the JSON body pairing a phone number with a verification code and locale.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null, so each request supplies every value.
 */
@JsonClass(generateAdapter = true)
@Keep
data class VerifyCodeRequest(
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "locale")
    val locale: String
)
