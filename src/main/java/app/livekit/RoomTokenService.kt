/*
 * Declares a Retrofit call that posts a token request as JSON to a URL given by the caller, with
 * an authorization header value, and returns the parsed token result.
 */
package app.livekit

import com.cysarex.assistant.webrtc.FetchTokenRequestModel
import com.cysarex.assistant.webrtc.RoomTokenResultModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface RoomTokenService {
    @Headers("Content-Type: application/json")
    @POST
    suspend fun fetchRoomToken(
        @Header("Authorization") bearerToken: String,
        @Body createRoomRequest: FetchTokenRequestModel,
        @Url url: String
    ) :RoomTokenResultModel
}
