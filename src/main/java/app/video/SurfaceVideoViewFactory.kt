/*
 * Builds a FrameLayout around a new fn.a_2, initialised with the room's EGL context, handed to
 * attachRenderer and centred at wrap-content size. Its SurfaceRendererWrapper becomes both the
 * layout's tag and the value of previous. This lets code holding either the layout or that state
 * reach the renderer created most recently.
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

/**
 * Creates the layout holding a surface renderer for the track.
 */
class SurfaceVideoViewFactory(
    private val room: Room,
    private val trackRef: TranscriptionVideoTrack,
    private val mirror: MutableState<RendererEventListener?>,
    private val sizeTracker: LayoutSizeTracker,
    private val videoRenderer: MutableState<TranscriptionVideoTrack?>,
    private val previous: MutableState<VideoRenderer?>,
) : (Context) -> FrameLayout {
    override fun invoke(p1: Context): FrameLayout {
        return FrameLayout(p1).apply {
            val renderer = fn.a_2(p1).also { newRenderer ->
                val eglBaseContext = room.i.b.get().getEglBaseContext()
                val render2DLayout = mirror.value
                // Init runs before attachRenderer, so the renderer is never passed on
                // uninitialised. The listener is read from mirror only once, here.
                newRenderer.init(eglBaseContext, render2DLayout)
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

            val tmp = SurfaceRendererWrapper(renderer)
            tag = tmp
            previous.value = tmp
        }
    }
}
