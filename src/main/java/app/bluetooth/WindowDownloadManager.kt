/*
 * Resends an ImageDownloadTask's missing packets in a window: fillWindow moves sns from pendingSns
 * to inFlightSns while fewer than cwnd are in flight, with one retry job each, and onAck retires
 * the acked sn and refills. The locking methods share this instance's reentrant monitor, so onAck
 * can call them.
 */
package app.bluetooth

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * used in [ImageDownloadTask] to download missing packets in window mode
 *
 */

/**
 * Sliding window logic
 */
internal class WindowDownloadManager(
    private val scope: CoroutineScope,
    val pendingSns: ArrayDeque<Int>,
    private val transferTask: ImageDownloadTask,
) {
    private var dupAckCount = 0
    val ackedSns = mutableSetOf<Int>()
    val inFlightSns = ArrayDeque<Int>()
    private val sendJobs = mutableMapOf<Int, Job>()

    private val ssthresh = 64
    /**
     * cwnd is only ever set to 1, so fillWindow sends only when nothing is in flight.
     */
    private var cwnd = 1

    /**
     * Begins the pass: the first window is sent; acks refill it from then on.
     */
    fun start() = fillWindow()

    fun fillWindow() = synchronized(this) {
        while (pendingSns.isNotEmpty() && inFlightSns.size < cwnd) {
            val sn = pendingSns.removeFirst()
            val success = transferTask.sendMissingPacket(sn)
            // A failed send drops the sn: it has left pendingSns and gets no in-flight slot or
            // retry job.
            if (!success) continue

            inFlightSns.addLast(sn)
            // Kept by sn so cancelSendJob can stop the ack timeout once the sn is acked or
            // requeued.
            sendJobs[sn] = scope.launch { startSendingWithRetries(sn) }
        }
    }

    /**
     * The job kept for a sent sn: waits out the ack timeout and, when no ack came, requeues the sn
     * (PacketRetryCoroutine kind 2).
     */
    private suspend fun startSendingWithRetries(sn: Int) {
        app.solos.PacketRetryCoroutine(2, this, sn, this).run()
    }

    fun cancelSendJob(sn: Int) = synchronized(this) {
        sendJobs[sn]?.cancel()
        sendJobs.remove(sn)
    }

    fun applyCongestionEvent(event: CongestionEvent) = synchronized(this) {
        // every event resets the window to a single packet
        when (event) {
            CongestionEvent.PACKET_RECEIVED -> cwnd = 1
            CongestionEvent.FAST_RECOVERY -> cwnd = 1
            CongestionEvent.TIMEOUT -> cwnd = 1
        }
        val pktCounter = 0
        Log.d(
            "SingleDownloadManager",
            "debugLog: type = $event, cwnd = $cwnd, ssthresh = $ssthresh, pktCounter = $pktCounter, dupAckCount = $dupAckCount"
        )
    }

    fun onAck(receivedSn: Int) = synchronized(this) {
        applyCongestionEvent(CongestionEvent.PACKET_RECEIVED)

        // Acks for an sn not in flight are only logged.
        if (receivedSn !in inFlightSns) {
            Log.w("SingleDownloadManager", "sn not found: $receivedSn")
            return@synchronized
        }

        val expectedSn = inFlightSns.first()
        if (expectedSn != receivedSn) {
            Log.w(
                "SingleDownloadManager",
                "sn skipped, expected sn = $expectedSn, received sn = $receivedSn"
            )
            // Counts out-of-order acks; an in-order ack resets it. Example: in flight [5,6,7,8,9],
            // acks 6, 7, 8 reach 3; ack 9 makes 4, so 5 is requeued.
            dupAckCount++
            if (dupAckCount > 3) {
                Log.w(
                    "SingleDownloadManager",
                    "Duplicate ACK, fast recovery, expected sn = $expectedSn, received sn = $receivedSn"
                )
                applyCongestionEvent(CongestionEvent.FAST_RECOVERY)
                inFlightSns.remove(expectedSn)
                cancelSendJob(expectedSn)
                pendingSns.addLast(expectedSn)
            }
        } else {
            dupAckCount = 0
        }

        // The received sn is retired in both branches, in order or not.
        inFlightSns.remove(receivedSn)
        cancelSendJob(receivedSn)
        ackedSns.add(receivedSn)

        fillWindow()
    }
}
