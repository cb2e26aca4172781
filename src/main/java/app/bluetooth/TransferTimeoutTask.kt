package app.bluetooth

import android.util.Log
import app.handlers.MultiCaseFunction
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * Timer and download coroutine of [ImageDownloadTask]:
 * 0 aborts the task after 5000 ms without packets,
 * 1 requests the missing packets after 1000 ms without packets,
 * any other value starts the download and keeps it running until cancelled.
 *
 */
internal suspend fun transferTimeoutTask(
    timeoutType: Int,
    transferTask: ImageDownloadTask,
) {
    when (timeoutType) {
        0 -> {
            // Cancelling this coroutine within 5000 ms skips the abort.
            delay(5000L)
            transferTask.abort(
                "Inactivity timeout exceeded: No packets received for 5000 ms",
            )
        }
        1 -> {
            delay(1000L)
            val cause = "Packet timeout exceeded: No packets received for 1000 ms"
            Log.w("DownloadTask", cause)
            // Sends ImageSpec for the current image before requesting the missing packets.
            transferTask.dispatchEvent(ImageSpec(transferTask.imageId))
            transferTask.downloadMissingPackets()
        }
        else -> {
            val source = transferTask.packetSource
            try {
                with(transferTask) {
                    try {
                        source.registerNotifier(MultiCaseFunction(transferTask, 14))
                        source.startRecording()
                        resetTimeout()
                        // Recording runs until cancellation. Leaving this branch always reaches
                        // the finally block, which aborts with code 6.
                        awaitCancellation()
                    } catch (e: Exception) {
                        // awaitCancellation throws a CancellationException, which is caught here.
                        // ensureActive rethrows it, so cancellation is not reported as a start
                        // error.
                        coroutineContext.ensureActive()
                        abort("Error in start", e, true)
                    }
                }
            } finally {
                transferTask.abort("Task is closed by finally block")
            }
        }
    }
}
