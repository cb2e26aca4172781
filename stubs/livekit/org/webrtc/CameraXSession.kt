// Stand-in for LiveKit's CameraX capture session (livekit-android-camerax, not served on Maven
// Central). CameraX capture through LiveKit is not available in this build: j(...) says so.
package livekit.org.webrtc

class CameraXSession private constructor() {
    companion object {
        /** Starts capture of [session] for [listener]; not available here. */
        @JvmStatic
        fun j(session: CameraXSession, listener: Any?, frame: Any?) {
            throw UnsupportedOperationException(
                "LiveKit CameraX capture (livekit.org.webrtc.CameraXSession) is not available in this build",
            )
        }
    }
}
