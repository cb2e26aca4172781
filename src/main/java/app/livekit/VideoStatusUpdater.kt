/*
 * Applies the enabled flag to the microphone or camera of a LiveKitClientManager's room, picked by
 * caseIndex: 0 goes to updateMicStatus, and any other value goes to the camera path.
 */
package app.livekit
import timber.log.a
import io.livekit.android.room.x
import mn.I

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import t2.e

class VideoStatusUpdater(
    private val manager: WebRtcManager,
    private val enabled: Boolean,
    private val caseIndex: Int
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> (manager.clientManager as LiveKitClientManager)
                .updateMicStatus(enabled)

            else -> updateVideoStatus()

        }
    }

    private suspend fun updateVideoStatus() {
        val manager = manager.clientManager as LiveKitClientManager
        Timber.a.e("LiveKitClientManager.updateVideoStatus: $enabled")
        val room = manager.room
        // The room is null until CallClientInitializer.initialize stores one, so an early call
        // only logs an error and changes nothing.
        if (room == null) {
            Timber.a.d(IllegalStateException("Null LiveKit Room"), "LiveKitClientManager.updateVideoStatus: ")
            return
        }
        // A missing local participant also ends the call, silently and without a log.
        val localParticipant = room.x ?: return

        localParticipant.I(on.d0_2.CAMERA, enabled)
    }
}
