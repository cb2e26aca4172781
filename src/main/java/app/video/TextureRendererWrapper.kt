/*
 * Exposes fn.d_2 through VideoRenderer. Scaling, mirroring and release are forwarded to it, and
 * getSink returns the renderer itself, so frames sent to the sink go straight to it.
 */
package app.video

import livekit.org.webrtc.RendererCommon
import livekit.org.webrtc.VideoSink

/** Wrapper to adapt a texture renderer to [VideoRenderer]. */
class TextureRendererWrapper(private val renderer: fn.d_2) : VideoRenderer {
    override fun setScalingType(scalingType: RendererCommon.ScalingType) {
        renderer.setScalingType(scalingType)
    }

    override fun disableMirror() {
        renderer.setMirror(false)
    }

    override fun getSink(): VideoSink {
        return renderer
    }

    override fun release() {
        renderer.release()
    }
}
