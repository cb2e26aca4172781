/*
 * Moshi reads a feedback reply's status string into this through a generated adapter.
 */
package com.cysarex.assistant.chat

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FeedbackResponseModel(
    val status: String
)
