package app.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.viewinterop.AndroidView
import app.media.TranscriptionVideoTrack
import io.livekit.android.room.Room
import livekit.org.webrtc.RendererCommon

/**
 * Shows [videoTrack] of [room] in a texture renderer (CaptureControls draws the capture screen's
 * video with it). The parts beside it do the work: [VideoViewFactory] builds the view and binds the
 * track, [VideoViewAttacher] binds a new track on update, [LayoutSizeListener] tells a remote track
 * the view's size through [LayoutSizeTracker], and the two renderer effects switch mirroring off
 * and release the renderer when the view leaves the composition.
 */
@Composable
fun VideoTrackView(videoTrack: TranscriptionVideoTrack, room: Room, modifier: Modifier = Modifier) {
    val sizeTracker = remember(room, videoTrack) { LayoutSizeTracker() }
    val boundTrack = remember { mutableStateOf<TranscriptionVideoTrack?>(null) }
    val renderer = remember { mutableStateOf<VideoRenderer?>(null) }
    val rendererEvents = remember { mutableStateOf<RendererEventListener?>(null) }

    DisposableEffect(renderer.value, effect = VideoRendererDisposableEffect(renderer))
    DisposableEffect(renderer.value) {
        // The frame is filled, cropping the video where its aspect ratio differs from the view's.
        renderer.value?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        onDispose { }
    }
    DisposableEffect(room, videoTrack) {
        onDispose {
            // The track stops sending to this view's sink, and the size tracker stops reporting.
            sizeTracker.close()
            renderer.value?.let { boundTrack.value?.removeRenderer(it.getSink()) }
            boundTrack.value = null
        }
    }
    DisposableEffect(currentCompositeKeyHash.toString(), effect = VideoRendererReleaseEffect(renderer))

    AndroidView(
        factory = VideoViewFactory(room, videoTrack, rendererEvents, sizeTracker, boundTrack, renderer),
        modifier = modifier.onGloballyPositioned(LayoutSizeListener(sizeTracker)),
        update = VideoViewAttacher(videoTrack, sizeTracker, boundTrack, renderer),
    )
}
