package app.video

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.media.TranscriptionVideoTrack
import io.livekit.android.room.Room
import io.livekit.android.room.i
import io.livekit.android.room.b
import livekit.org.webrtc.EglBase
import livekit.org.webrtc.GlRectDrawer
import livekit.org.webrtc.ThreadUtils
import timber.log.Timber

class VideoViewFactory(
    private val room: Room,
    private val trackRef: TranscriptionVideoTrack,
    private val mirror: MutableState<RendererEventListener?>,
    private val sizeTracker: LayoutSizeTracker,
    private val videoRenderer: MutableState<VideoRenderer?>,
    private val previous: MutableState<VideoRenderer?>
) : (Context) -> FrameLayout {
    /**
     * Builds the container, initialises a texture renderer with the room's EGL context, attaches
     * it to the track and records its wrapper.
     */
    override fun invoke(p1: Context): FrameLayout {
        return FrameLayout(p1).apply {
            val renderer = fn.d_2(p1).also { newRenderer ->
                val eglBaseContext = room.i.b.get().getEglBaseContext()
                val render2DLayout = mirror.value
                val configAttributes = EglBase.CONFIG_PLAIN
                val drawer = GlRectDrawer()
                // Initialise the renderer and its EGL renderer; warn when it was already initialised
                ThreadUtils.checkIsOnMainThread()
                if (newRenderer.y0) {
                    // Warns only when the configured level allows WARN and at least one Timber
                    // tree is planted.
                    if (vn.i_2.WARN >= vn.h_2.a && Timber.treeCount > 0) {
                        Timber.w(null as Throwable?, "Reinitializing already initialized TextureViewRenderer.")
                    }
                }
                // The flag is set before init, so any later call on the same renderer takes the
                // warning branch.
                newRenderer.y0 = true
                newRenderer.d = render2DLayout
                newRenderer.e = 0
                newRenderer.f = 0
                newRenderer.c.init(eglBaseContext, newRenderer, configAttributes, drawer)
                attachRenderer(
                    sizeTracker,
                    videoRenderer,
                    previous,
                    trackRef,
                    newRenderer
                )
            }
            addView(
                renderer,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )

            val tmp = TextureRendererWrapper(renderer)
            // The wrapper is kept both as the view tag and in previous, so later callbacks can
            // reach this renderer.
            tag = tmp
            previous.value = tmp
        }
    }
}
