package app.livekit

import kotlinx.coroutines.flow.StateFlow

/** The LiveKit room client; its state flow carries the room's events and errors. */
interface ClientManager {
    val readOnlyWebRtcState: StateFlow<app.livekit.ErrorState>

    /** States set by the client itself: Success at the start, Failure when the room fails or disconnects. */
    abstract class ErrorState : app.livekit.ErrorState() {
        data object Success : ErrorState()

        data object Failure : ErrorState()
    }
}
