package media

import android.media.MediaPlayer
import io.sentry.android.core.internal.debugmeta.a_2

/**
 * The audio preview player's completion listener (MultiCaseCoroutine kind 2): when the clip has
 * played to its end, the player is released and taken off [holder] (whose b field held it), then
 * [onCompleted] runs; the ally editor's AudioPreviewAction (kind 2) marks playback as stopped.
 */
class PreviewCompletionListener(
    private val onCompleted: () -> Unit,
    private val holder: a_2,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.release()
        if (holder.b === mp) {
            holder.b = null
        }
        onCompleted()
    }
}
