/*
 * Creates a call room and joins it: run builds a request through the call-state handler, fetches a
 * bearer token, asks mediaConfig to create the room, then joins the returned websocket URL with
 * the returned token through the LiveKit client manager. Failure paths report through fail, which
 * writes an ErrorResult into the manager's stateFlow before notifying the listener. Idle or
 * loading results end silently, and cancellation is always rethrown.
 */
package com.cysarex.assistant.webrtc

import app.livekit.LiveKitClientManager
import app.livekit.WebRtcManager
import app.util4.ErrorResult
import app.util4.Success
import app.util4.SyncIdle
import app.util4.SyncLoading
import com.cysarex.assistant.R
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

class CreateRoomCoroutine(
    private val manager: WebRtcManager,
    private val enableVideo: Boolean,
    private val participantName: String,
    private val roomName: String,
    private val enableAudio: Boolean,
    private val isVideoEnabled: Boolean
) {
    // Publishes the error state and notifies the listener.
    private fun fail(e: Exception) {
        manager.stateFlow.update { ErrorResult<Any?>(e) }
        manager.listener?.onErrorOccurred(e)
    }

    /**
     * The steps run in sequence, so the join starts only after createRoom returns Success carrying
     * both a url and a token.
     */
    suspend fun run() {
        val context = manager.application
        try {
            val request = manager.callStateHandler.buildRequest(
        isOnboarding = enableVideo,
        allyName = participantName,
        operation = roomName,
        isTextChat = enableAudio,
        includeLocation = isVideoEnabled,
      )

            val authToken = manager.sessionProvider.getBearerToken()
            // A null bearer token is sent as an empty string rather than stopping the call.
            val resultModel = manager.mediaConfig.createRoom(authToken ?: "", request)
            when (resultModel) {
                // These states return without touching stateFlow or the listener, so observers see
                // no change.
                SyncIdle, SyncLoading -> return

                is Success -> {
        val url = resultModel.data.result?.wsUrl
        val tokenToConnect = resultModel.data.result?.token
        // sessionId is stored before the null check, so it is set even when the join is then
        // refused.
        manager.sessionId = resultModel.data.result?.roomName

        if (tokenToConnect == null || url == null) {
          Timber.d(
            IllegalStateException("Null token or url"),
            "WebRtcManager.createRoom: "
          )
          // The raw cause is only logged, and observers get a localized message instead.
          fail(IllegalStateException(context.getString(R.string.error_connecting_server)))
          return
        }

        try {
          // If clientManager is another type, the cast throws ClassCastException, which the
          // generic catch below hands to fail.
          val roomManager = manager.clientManager as LiveKitClientManager
          roomManager.join(url = url, token = tokenToConnect)
        } catch (e: UnknownHostException) {
          fail(e)
        } catch (e: CancellationException) {
          // This catch must precede the generic one, or a cancelled coroutine would be reported as
          // a connection error.
          throw e
        } catch (e: Exception) {
          fail(e)
        }
      }

      is ErrorResult -> {
        Timber.d(resultModel.exception, "WebRtcManager.createRoom: ")
        fail(IllegalStateException(context.getString(R.string.error_connecting_server)))
      }
    }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures from buildRequest, getBearerToken or createRoom all land here, whatever the
            // log text says.
            Timber.d(e, "WebRtcManager.createRoom: failed to build request")
            fail(IllegalStateException(context.getString(R.string.error_connecting_server)))
        }
    }
}
