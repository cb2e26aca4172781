// androidx.media3.exoplayer.ExoPlayer (the decompiled field type is ExoPlayerImpl, package-private: joined to its interface)
package r7

import androidx.media3.common.Timeline

typealias x_2 = androidx.media3.exoplayer.ExoPlayer

/** getCurrentTimeline() */
fun x_2.e1(): Timeline = currentTimeline

/** getCurrentMediaItemIndex() */
fun x_2.c1(): Int = currentMediaItemIndex

/** BasePlayer.window (protected scratch Timeline.Window that getWindow fills in): a fresh one does the same */
val x_2.a_3: Timeline.Window get() = Timeline.Window()
