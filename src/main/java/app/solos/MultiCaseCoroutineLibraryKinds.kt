package app.solos

import app.tracking.ReminderRepository as AnalyticsWrapper
import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import ask.AskViewModel
import app.audio.AssistantViewModel
import app.audio.AudioState as MediaPlayerState
import app.audio.ScanReason
import app.home.ChatMode
import homescreen.HomeScreenViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import livekit.org.webrtc.RtpTransceiver
import media.PreviewCompletionListener
import media.PreviewErrorListener
import model.ObservedData
import app.ally.ui.AudioPreviewAction
import timber.log.Timber
import t2.i
import t2.h
import t2.e
import u9.b

/**
 * The library kind of the merged class MultiCaseCoroutine (MultiCaseCoroutine.kt builds the app's
 * cases 0-2 and 4 onwards). Left out: case 3 attaches an audio sender inside LiveKit's RTC engine
 * (RtpTransceiver, the engine's and a track publication's internal fields), inlining internal members
 * of the served livekit-android that no public call reaches; LiveKit runs its own copy, and no app
 * file constructs this case.
 *
 * Runs one of several unrelated jobs chosen by caseIndex. Each case casts the untyped arguments in
 * its own order (case 6 takes argument3 as the first flag and argument2 as the second), so
 * mismatched arguments throw ClassCastException.
 */
class MultiCaseCoroutine(
    val caseIndex: Int,
    val argument1: Any?,
    val argument2: Any?,
    val argument3: Any?,
    val scope: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (caseIndex) {
            3 -> attachAudioSender(sender = scope as RtpTransceiver, rtpReceiver = argument1 as mn.c1_2, participant = argument2 as mn.y_2, trackHolder = argument3 as on.y_2)
        }
    }

    private suspend fun attachAudioSender(
        sender: RtpTransceiver,
        rtpReceiver: mn.c1_2,
        participant: mn.y_2,
        trackHolder: on.y_2,
    ) {
        wn.o.a(sender, rtpReceiver.c, participant.F)
        trackHolder.c = sender.sender
        participant.y.j()
    }

}
