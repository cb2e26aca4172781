/*
 * Moshi-parsed reply to an SMS code request; status and message are both required non-null
 * strings.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GenerateSmsCodeResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String
)
