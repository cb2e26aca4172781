/*
 * Copies player state changes into manager.playerState: state 3 sets SoundEffect, state 4 sets a
 * CompletedState for the current item's uri, and every other state is only logged.
 */
package app.audio
import timber.log.a

import i7.g0_2
import i7.m0_2
import i7.a
import i7.b
import i7.c
import i7.m
import i7.p
import r7.a_3
import r7.c1
import r7.e1
import timber.log.Timber
import qr.l
import t2.e
import t2.m
import t2.l

class PlaybackStateListener(val manager: AudioPlayerManager) : g0_2 {
    override fun onPlaybackStateChanged(state: Int) {
        val manager = manager
        val playerState = manager.playerState

        Timber.a.e("AudioPlayerManager.onPlaybackStateChanged: $state")

        when (state) {
            3 ->
                playerState.l(null, SoundEffect)

            4 -> {
                val player = manager.player
                val timeline = player.e1()
                // When the timeline is empty there is no item, so state 4 with nothing loaded sets
                // no CompletedState.
                val item: i7.x_2? = if (timeline.p()) {
                    null
                } else {
                    timeline.m(player.c1(), player.a_3 as m0_2, 0L).c
                }

                if (item != null) {
                    val mediaItem = item.b
                    playerState.l(null, CompletedState(mediaItem?.a))
                }
            }
        }
    }
}
