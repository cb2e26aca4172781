/*
 * Wraps a RoomTokenService, built through HttpClientFactory, and turns its room-token reply into a
 * ResultModel. A reply counts as Success only when both the response and its result are non-null.
 * Any other outcome, including thrown exceptions, becomes ErrorResult, except cancellation, which
 * is rethrown.
 */
package com.cysarex.assistant.webrtc

import app.livekit.RoomTokenService
import app.util4.ErrorResult
import app.util4.HttpClientFactory
import app.util4.Idle
import app.util4.ResultModel
import app.util4.Success
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import t2.e

class WebRtcRepo {
    /**
     * The client is built once per instance, and if api is null, every createRoom call returns
     * ErrorResult("Null response").
     */
    val api: RoomTokenService? = HttpClientFactory.createClient(
        idle = Idle(),
        baseUrl = "https://api.example",
    ).create(RoomTokenService::class.java)

    suspend fun createRoom(authToken: String, request: FetchTokenRequestModel): ResultModel<RoomTokenResultModel> {
        Timber.e("WebRtcRepo.createRoom: request $request")
        return try {
            val authResponse =
                api?.fetchRoomToken(
                    bearerToken = authToken,
                    createRoomRequest = request,
                    url = "https://api.example",
                )
            // A response whose result is null is treated the same as no response at all.
            if (authResponse?.result != null) {
                Timber.e("WebRtcRepo.createRoom: response success")
                return Success(data = authResponse)
            } else {
                val exception = IllegalStateException("Null response")
                Timber.d(exception, "WebRtcRepo.createRoom: ")
                ErrorResult(exception)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being turned into an ErrorResult.
            throw e
        } catch (e: Exception) {
            Timber.d(e, "WebRtcRepo.createRoom: ")
            ErrorResult(e)
        }
    }
}
