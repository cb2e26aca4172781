package app.selvoro

import app.livekit.WebRtcManager

/**
 * The mic status manager ("MicStatusManager" in its log line): holds the WebRTC manager whose
 * microphone MicStatusUpdate kind 1 switches (webRtcManager.updateMicStatus).
 */
class MicManager(@JvmField val webRtcManager: WebRtcManager)
