/*
 * Decodes a user lookup result whose JSON keys match the property names.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Non-null fields without defaults make any missing key fail decoding.
 */
@JsonClass(generateAdapter = true)
@Keep
data class UserExistsResponse(
    val exists: Boolean,
    val userId: String,
    val onboardingComplete: Boolean
)
