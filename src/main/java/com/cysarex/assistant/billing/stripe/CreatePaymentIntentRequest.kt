/*
 * Moshi request body for creating a payment intent; the generated adapter writes planName under
 * the JSON key plan_name.
 */
package com.cysarex.assistant.billing.stripe

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreatePaymentIntentRequest(
    @Json(name = "plan_name")
    val planName: String,
    @Json(name = "platform")
    val platform: String
)
