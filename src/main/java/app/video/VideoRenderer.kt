package app.video

import livekit.org.webrtc.RendererCommon
import livekit.org.webrtc.VideoSink

/**
 * The video view's renderer as the composable sees it, whether a surface or a texture renderer
 * ([SurfaceRendererWrapper], [TextureRendererWrapper]) draws the track.
 */
interface VideoRenderer {
    fun setScalingType(scalingType: RendererCommon.ScalingType)

    fun disableMirror()

    fun getSink(): VideoSink

    fun release()
}
