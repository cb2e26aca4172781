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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The library kinds of the merged class MultiCaseCoroutine (MultiCaseCoroutine.kt builds the app's
 * cases 0-2 and 4-6). Left out: case 3 attaches an audio sender inside LiveKit's RTC engine
 * (RtpTransceiver, the engine's and a track publication's internal fields), inlining internal members
 * of the served livekit-android that no public call reaches; LiveKit runs its own copy, and no app
 * file constructs this case. The last case (the when's else) is Compose foundation's text-selection
 * pointer lambda: over a PointerInputScope it launches the foundation text gesture lambda (x1.n0_2)
 * and the tap detection over a foundation.text.selection state (TaskContinuation kind 14, itself in
 * TaskContinuationLibraryKinds.kt); it reaches foundation-internal selection members, foundation
 * runs its own copy, and no app file constructs it.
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

            else -> launchDefaultWork(scope = scope as CoroutineScope, item = argument1 as b4.x_2, getHomeButtons = argument2, insertAll = argument3)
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

    private suspend fun launchDefaultWork(
        scope: CoroutineScope,
        item: b4.x_2,
        getHomeButtons: Any?,
        insertAll: Any?,
    ) {
        // Both jobs run concurrently in scope; this returns without waiting for either.
        scope.launch(block = x1.n0_2(item, getHomeButtons as x1.f1_2, null, 0))
        scope.launch(block = qr.v0_2(item, insertAll as l2.t1_2, null, 14))
    }
}
