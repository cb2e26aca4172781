/*
 * Routes an audio focus change by tag. Tag 0 casts the target to ListeningMode and turns each
 * focus change into setMode and dispatchMode calls. Any other tag casts it to ContextHelper and
 * passes the change to each of its listeners. A target of the wrong type throws
 * ClassCastException.
 */
package audio.focus

import android.media.AudioManager
import bottomsheet.FocusLog
import helpers.ContextHelper

class FocusChangeDispatcher(
    val target: Any,
    val tag: Int,
) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        when (tag) {
            0 -> {
                val mode = target as ListeningMode

                if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                ) {
                    mode.dispatchMode(4)

                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    mode.setMode(0)
                    mode.dispatchMode(3)
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    mode.dispatchMode(2)
                    mode.setMode(1)
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    mode.setMode(-1)
                    mode.release()
                    mode.dispatchMode(1)
                } else {
                    FocusLog.logFormatted(focusChange, "Unknown focus change type: ", "AudioFocusManager")
                }
            }
            else -> {
                val helper = target as ContextHelper
                // Iterating while holding the lock on the listeners collection keeps other code
                // that locks it from changing it mid-loop, but a slow listener keeps that lock
                // held.
                synchronized(helper.listeners) {
                    for (changeListener in helper.listeners) {
                        changeListener.onAudioFocusChange(focusChange)
                    }
                }
            }
        }
    }
}
