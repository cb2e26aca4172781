package app.selvoro

import app.bio.MicStatusUpdate
import app.livekit.WebRtcManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import voice.VoiceController

/**
 * The mic status manager ("MicStatusManager" in its log line): holds the WebRTC manager whose
 * microphone MicStatusUpdate kind 1 switches (webRtcManager.updateMicStatus). It is the voice
 * services' VoiceController (Koin's single): the glasses' slide turns the chat's microphone on and
 * off (setActive), and a single tap switches it the other way (perform; a reading, as nothing
 * else in the code says what a tap does in a voice chat).
 */
class MicManager(@JvmField val webRtcManager: WebRtcManager) : VoiceController {
    private var active = true

    override fun setActive(active: Boolean) {
        this.active = active
        @Suppress("UNCHECKED_CAST")
        webRtcManager.scope.launch(block = MicStatusUpdate(this, active, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun perform() = setActive(!active)
}
