/*
 * Moshi-parsed response; all three fields are nullable, so missing JSON keys become null.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateUserResponse(
    val userId: String?,
    val message: String?,
    val timestamp: String?
)
