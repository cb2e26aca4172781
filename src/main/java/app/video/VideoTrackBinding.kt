package app.video

import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.media.TranscriptionVideoTrack
import io.livekit.android.room.track.RemoteVideoTrack
import livekit.org.webrtc.VideoSink

/**
 * Binds [track] to [sink] unless it is already the bound track. The sink of the renderer held in
 * [view] is first removed from the previously bound track. A remote track also gets [sizeTracker],
 * through which it learns the view's visibility and size (adaptive stream).
 */
fun attachRenderer(
    sizeTracker: LayoutSizeTracker,
    boundTrack: MutableState<TranscriptionVideoTrack?>,
    view: MutableState<VideoRenderer?>,
    track: TranscriptionVideoTrack?,
    sink: VideoSink,
) {
    if (boundTrack.value == track) {
        return
    }
    val renderer = view.value
    if (renderer != null) {
        boundTrack.value?.removeRenderer(renderer.getSink())
    }
    boundTrack.value = track
    if (track is RemoteVideoTrack) {
        track.addRenderer(sink, sizeTracker)
    } else {
        track?.addRenderer(sink)
    }
}

/**
 * Update callback of the video view: the layout's tag holds the renderer wrapper the factory
 * created, which is bound to [track] when the track has changed.
 */
fun updateVideoView(
    track: TranscriptionVideoTrack?,
    sizeTracker: LayoutSizeTracker,
    boundTrack: MutableState<TranscriptionVideoTrack?>,
    view: MutableState<VideoRenderer?>,
    layout: FrameLayout,
) {
    val renderer = layout.tag as? VideoRenderer ?: return
    attachRenderer(sizeTracker, boundTrack, view, track, renderer.getSink())
}
