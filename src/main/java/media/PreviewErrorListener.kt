package media

import android.media.MediaPlayer
import io.sentry.android.core.internal.debugmeta.a_2

/**
 * The audio preview player's error listener (MultiCaseCoroutine kind 2): a playback error releases
 * the player, takes it off [holder] (whose b field held it) and hands [onError] an exception naming
 * MediaPlayer's what/extra codes, as the preview hands a failure while starting to the same
 * callback. It returns true: the error is handled, so no completion follows.
 */
class PreviewErrorListener(
    private val onError: (Exception) -> Any?,
    private val holder: a_2,
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        mp.release()
        if (holder.b === mp) {
            holder.b = null
        }
        onError(IllegalStateException("MediaPlayer error what=$what extra=$extra"))
        return true
    }
}
