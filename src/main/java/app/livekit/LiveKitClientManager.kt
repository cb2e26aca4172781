package app.livekit
import timber.log.a

import android.content.Context
import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect
import io.livekit.android.room.Room
import io.livekit.android.room.x
import mn.I
import mn.G
import mn.e
import io.livekit.android.room.i
import kotlinx.coroutines.withTimeout
import io.livekit.android.room.datastream.outgoing.a
import io.livekit.android.room.datastream.outgoing.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.e
import t2.k

class LiveKitClientManager(val context: Context) : ClientManager {
    /**
     * Starts as Success; a failed connect in join sets Failure, and only updateWebRtcState sets any
     * other value.
     */
    private val _webRtcState = MutableStateFlow<app.livekit.ErrorState>(ClientManager.ErrorState.Success)
    override val readOnlyWebRtcState = _webRtcState.asStateFlow()
    lateinit var scope: CoroutineScope

    val audioHandler = xm.k(context)
    var room: Room? = null

    fun updateWebRtcState(state: app.livekit.ErrorState) {
        Timber.a.e("LiveKitClientManager.updateWebRtcState: $state")
        _webRtcState.update { state }
    }

    suspend fun join(url: String, token: String) {
        try {
            if (room == null) {
                Timber.a.d(IllegalStateException("Null LiveKit Room"), "LiveKitClientManager.join: ")
                return
            }
            // The collector is launched before connect so failures raised while connecting can be
            // seen. scope must be assigned first, or the access throws and is only logged.
            val joined = room!!
            scope.launch {
                joined.events.collect { event ->
                    when (event) {
                        is RoomEvent.FailedToConnect -> {
                            _webRtcState.update { ClientManager.ErrorState.Failure }
                        }
                        is RoomEvent.Disconnected -> {
                            // Clearing room makes later calls return early until a new Room is
                            // assigned. The state is EventDispatcher kind 1's (the disconnect it hands
                            // the manager, or RoomNullError once room is cleared): a Failure written
                            // here on another thread could replace it before the manager read it.
                            if (room === joined) room = null
                        }

                        else -> {}
                    }
                }
            }

            // Exceptions from connect are only logged below.
            room?.connect(url, token)
        } catch (e: Exception) {
            Timber.a.d(e, "LiveKitClientManager.join: ")
        }
    }

    suspend fun injectFrame(bytes: ByteArray) {
        try {
            // Open a byte stream on topic "solos" sized to the frame
            val writer = room?.x?.G?.b(
                hn.b_2("solos", null, null, "solos_image_capture", bytes.size.toLong())
            )
            // With no room, writer and result are null, and the null result is logged as if
            // injected.
            val result = writer?.a(bytes)
            writer?.close(null)
            Timber.a.a("Frame Injected $result")

        } catch (e: Exception) {
            Timber.a.c("Frame Injection Failed $e")
        }

    }

    suspend fun sendChatMessage(msg: String) {
        Timber.a.e("LiveKitClientManager.sendChatMessage: $msg")
        if (room?.x?.e() == null) {
            Timber.a.d(IllegalStateException("Null Room"), "LiveKitClientManager.sendChatMessage: ")
            return
        }
        try {
            val sender = room!!.x!!.G.a(hn.c_2())
            sender.a(msg)
            // Close the text stream once the message is written
            sender.close(null)
        } catch (e: Exception) {
            Timber.a.d(e, "LiveKitClientManager.sendChatMessage: msg: $msg")
        }

    }

    suspend fun updateMicStatus(isEnabled: Boolean) {
        Timber.a.e("LiveKitClientManager.updateMicStatus: $isEnabled")

        if (room == null) {
            Timber.a.d(IllegalStateException("Null LiveKit Room"), "LiveKitClientManager.updateMicStatus: ")
            return
        }
        try {
            // When x is null the call is skipped without any log.
            room!!
                .x
                ?.I(on.d0_2.MICROPHONE, isEnabled)
        } catch (e: Exception) {
            Timber.a.d(e, "LiveKitClientManager.updateMicStatus: ")
        }
    }


    /**
     * The client state flow itself; the teardown in [WebRtcManager.leave] resets it to the
     * starting value.
     */
    val state: MutableStateFlow<app.livekit.ErrorState>
        get() = _webRtcState

    /**
     * Disconnects the room, giving up after 1500 ms (the wait then throws
     * TimeoutCancellationException). Returns null when there is no room.
     */
    suspend fun closeRoom(): Unit? = withTimeout(1500L) {
        val current = room ?: return@withTimeout null
        current.i()
        Unit
    }
}
