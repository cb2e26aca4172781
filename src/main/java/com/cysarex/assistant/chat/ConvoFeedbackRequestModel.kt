/*
 * Carries a user's feedback on a conversation as JSON, with Moshi mapping each property to its
 * snake_case key; only the room name may be null.
 */
package com.cysarex.assistant.chat

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConvoFeedbackRequestModel(
    @Json(name = "additional_comments") val additionalComments: String,
    @Json(name = "feedback_type") val feedbackType: String,
    @Json(name = "room_name") val roomName: String?,
    @Json(name = "user_id") val userId: String
)
