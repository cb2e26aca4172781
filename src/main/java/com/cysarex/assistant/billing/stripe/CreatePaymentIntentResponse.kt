/*
 * Moshi-parsed reply to a payment intent request; every field is non-null, so the generated
 * adapter fails when any key is missing or null.
 */
package com.cysarex.assistant.billing.stripe

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreatePaymentIntentResponse(
    @Json(name = "paymentIntent")
    val paymentIntent: String,
    @Json(name = "ephemeralKey")
    val ephemeralKey: String,
    @Json(name = "customer")
    val customer: String,
    @Json(name = "publishableKey")
    val publishableKey: String,
)
