package com.cysarex.assistant.webrtc

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of fetchRoomToken. A reply without a result counts as a failure; the LiveKit server URL,
 * the token to join with and the room's name come from the result.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RoomTokenResultModel(
    val result: Result?
) {

    @JsonClass(generateAdapter = true)
    @Keep
    data class Result(
        val token: String?,
        @Json(name = "ws_url") val wsUrl: String?,
        @Json(name = "room_name") val roomName: String?,
    )
}
