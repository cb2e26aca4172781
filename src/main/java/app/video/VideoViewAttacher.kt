/*
 * An update callback: on every call it forwards the stored track, tracker and both states, plus
 * the FrameLayout it receives, to updateVideoView.
 */
package app.video

import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.media.TranscriptionVideoTrack

/**
 * Update callback that refreshes the video view held in the given layout.
 */
class VideoViewAttacher(
    private val trackRef: TranscriptionVideoTrack,
    private val sizeTracker: LayoutSizeTracker,
    private val videoRenderer: MutableState<TranscriptionVideoTrack?>,
    private val previous: MutableState<VideoRenderer?>
) : (FrameLayout) -> Unit {
    override fun invoke(p1: FrameLayout) {
        updateVideoView(
            trackRef,
            sizeTracker,
            videoRenderer,
            previous,
            p1
        )
    }
}
