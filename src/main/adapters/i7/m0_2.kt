// androidx.media3.common.Timeline.Window (and the Timeline members used on it)
package i7

import androidx.media3.common.Timeline

typealias m0_2 = Timeline.Window

/** Window.mediaItem */
val m0_2.c: androidx.media3.common.MediaItem get() = mediaItem

/** Timeline.isEmpty() */
fun Timeline.p(): Boolean = isEmpty

/** Timeline.getWindow(windowIndex, window, defaultPositionProjectionUs) */
fun Timeline.m(windowIndex: Int, window: m0_2, defaultPositionProjectionUs: Long): m0_2 =
    getWindow(windowIndex, window, defaultPositionProjectionUs)
