/*
 * Reply to a user update where every field is nullable, so success and error bodies both decode.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserResponse(
    val message: String?,
    val timestamp: String?,
    val error: String?,
)
