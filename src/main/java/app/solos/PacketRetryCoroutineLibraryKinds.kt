package app.solos

import android.util.Log
import androidx.compose.foundation.MutatePriority
import app.bluetooth.ImageDownloadTask
import app.bluetooth.WindowDownloadManager
import app.bluetooth.ImageSpec
import app.bluetooth.CongestionEvent
import app.coroutine2.SolosHolder
import app.lists.TaskHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.math.abs

/**
 * The library kinds of the merged class PacketRetryCoroutine (PacketRetryCoroutine.kt builds the app's
 * kind 0 and the glasses SDK's kinds 2 and 3). Left out: the last kind is the body of Compose
 * foundation's scroll-to-item (scroll, then snapToItem on the lazy layout state, an internal member
 * that no public call reaches); kind 1 names no app class or string and is read as a library lambda
 * too (Compose foundation text-input internals). No app file constructs them; Compose runs its own copy.
 *
 * Each switchId selects one action, and captured is cast to the type that branch needs; a
 * mismatched type throws ClassCastException.
 */
internal class PacketRetryCoroutine(
    private val switchId: Int,
    private val label: Any,
    private val sequenceNumber: Int,
    private val captured: Any?,
) {

    suspend fun run() = when (switchId) {
        1 -> {
            val holder = captured as SolosHolder
            // Only sequenceNumber 1 or -1 starts the task; any other value does nothing.
            if (abs(sequenceNumber) == 1) {
                holder.task?.let { task ->
                    coroutineScope { task.start() }
                }
            }
            Unit
        }
        else -> {
            val state = (captured as TaskHolder).scrollService.state
            state.scroll(MutatePriority.Default) {
                state.snapToItem(sequenceNumber)
            }
        }
    }
}
