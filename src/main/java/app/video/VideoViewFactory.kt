/*
 * Texture-based counterpart of SurfaceVideoViewFactory. It builds a FrameLayout around a new
 * fn.d_2 and initialises it with the room's EGL context, the listener in mirror, a plain EGL
 * config and its own GlRectDrawer. It then passes the renderer to attachRenderer and adds it
 * centred at wrap-content size. Its TextureRendererWrapper becomes both the layout's tag and the
 * value of previous.
 */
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
    private val videoRenderer: MutableState<TranscriptionVideoTrack?>,
    private val previous: MutableState<VideoRenderer?>
) : (Context) -> FrameLayout {
    override fun invoke(p1: Context): FrameLayout {
        return FrameLayout(p1).apply {
            val renderer = fn.d_2(p1).also { newRenderer ->
                val eglBaseContext = room.i.b.get().getEglBaseContext()
                val render2DLayout = mirror.value
                val configAttributes = EglBase.CONFIG_PLAIN
                // Each view gets a new drawer, so no drawer is shared between renderers.
                val drawer = GlRectDrawer()
                // TextureViewRenderer.init warns when the renderer was already initialised
                newRenderer.init(eglBaseContext, render2DLayout, configAttributes, drawer)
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
            tag = tmp
            // This replaces any earlier wrapper in previous without releasing it here; release is
            // left to whoever holds that state.
            previous.value = tmp
        }
    }
}
