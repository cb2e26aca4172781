package app.solos

import android.util.Log
import app.bluetooth.ImageDownloadTask
import app.bluetooth.WindowDownloadManager
import app.bluetooth.ImageSpec
import app.bluetooth.CongestionEvent
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Each switchId selects one action, and captured is cast to the type that branch needs; a
 * mismatched type throws ClassCastException. Kind 3 ends the when as its else branch; kind 1 and the
 * last kind, Compose library roles, stand in PacketRetryCoroutineLibraryKinds.kt (left out of the build).
 */
internal class PacketRetryCoroutine(
    private val switchId: Int,
    private val label: Any,
    private val sequenceNumber: Int,
    private val captured: Any?,
) {

    suspend fun run() = when (switchId) {
        0 -> {
            val viewModel = captured as SolosViewModel
            viewModel.setTapSensitivity(sequenceNumber)
        }
        2 -> {
            val manager = captured as WindowDownloadManager
            // This is the ack timeout: the ack is checked one second after the coroutine starts.
            delay(1_000L)
            // Requeue the packet when it was not acknowledged within the timeout.
            synchronized(manager) {
                if (!manager.ackedSns.contains(sequenceNumber)) {
                    Log.w("SingleDownloadManager", "Packet timeout, sn = $sequenceNumber")
                    manager.applyCongestionEvent(CongestionEvent.TIMEOUT)
                    manager.inFlightSns.remove(sequenceNumber)
                    manager.cancelSendJob(sequenceNumber)
                    // The timed-out packet goes to the back of the pending queue, behind packets
                    // already waiting.
                    manager.pendingSns.addLast(sequenceNumber)
                    manager.fillWindow()
                }
            }
        }
        else -> {
            val task = captured as ImageDownloadTask
            try {
                task.dispatchEvent(ImageSpec(task.imageId))
                // The flag is set only when dispatchEvent did not throw.
                task.packetSource.setFlag(sequenceNumber)
            } catch (e: Exception) {
                // This rethrows if the coroutine was cancelled, so cancellation is not logged and
                // swallowed as an error.
                currentCoroutineContext().ensureActive()
                Log.e("DownloadTask", "Error in sendMissingPacket, sn = $sequenceNumber", e)
            }
        }
    }
}
