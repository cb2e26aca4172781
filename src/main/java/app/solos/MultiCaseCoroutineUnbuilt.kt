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
import media.PreviewCompletionListener
import media.PreviewErrorListener
import app.ally.ui.AudioPreviewAction
import timber.log.Timber
import t2.i
import t2.h
import t2.e
import u9.b

/**
 * The app kind of the merged class MultiCaseCoroutine that can't be built (MultiCaseCoroutine.kt
 * builds cases 0, 2 and 4-6; MultiCaseCoroutineLibraryKinds.kt holds the library kinds). Left out:
 * case 1 (handleAssistantScan) needs ask.AskViewModel (onScanHandled(), session.send(session.pendingRequest)),
 * an app class that no file holds under any name, whose session and request types neither the
 * caller nor its names show; no file (src/main/java, adapters, held dirs) constructs case 1.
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
            1 -> handleAssistantScan(assistantViewModel = scope as AssistantViewModel, askViewModel = argument1 as AskViewModel, askVisible = argument2 as MutableState<Boolean>, scanInProgress = argument3 as MutableState<Boolean>)
        }
    }

    private suspend fun handleAssistantScan(
        assistantViewModel: AssistantViewModel,
        askViewModel: AskViewModel,
        askVisible: MutableState<Boolean>,
        scanInProgress: MutableState<Boolean>,
    ) {
        val reason = assistantViewModel.scanReason.value
        // Only Scanned sends the session's pending request. Every handled reason is reset to None,
        // so running again without a new reason does nothing.
        when (reason) {
            ScanReason.SendImage -> {
                askViewModel.onScanHandled()
                scanInProgress.value = false
                askVisible.value = true
                assistantViewModel.scanReason.value = ScanReason.None
            }

            ScanReason.Scanned -> {
                askViewModel.onScanHandled()
                scanInProgress.value = false
                askVisible.value = true
                val session = askViewModel.session
                session.send(session.pendingRequest)
                assistantViewModel.scanReason.value = ScanReason.None
            }

            ScanReason.Capture -> {
                askViewModel.onScanHandled()
                scanInProgress.value = false
                askVisible.value = true
                assistantViewModel.scanReason.value = ScanReason.None
            }

            ScanReason.None -> {}
        }
    }
}
