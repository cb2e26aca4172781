/*
 * Request body whose allies property serialises as a JSON array of strings.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserAlliesRequest(
    val allies: List<String>
)
