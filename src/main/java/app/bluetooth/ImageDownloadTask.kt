/*
 * Downloads one image as numbered packets from CameraCommands and rebuilds the file once every
 * sequence number has arrived. start waits briefly, then streams the missing sns. Each packet is
 * stored under this object's lock, and each new one calls resetTimeout; the last one triggers
 * assembleImage. downloadMissingPackets and sendMissingPacket re-request gaps, and onTimeout
 * aborts when the 30-second timer runs out. abort marks the task closed, cancels the packet job
 * and every child launched on sendScope, and reports the outcome through dispatchEvent.
 */
package app.bluetooth

import android.util.Log
import bytes.ByteDump
import app.bio.ReferenceDispatcher
import io.sentry.android.core.internal.debugmeta.a_2
import io.sentry.s3_2
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.TimestampUtil
import t2.e
import t2.getValue

class ImageDownloadTask(
    private val scope: CoroutineScope,
    val imageId: String,
    val packetCount: Int,
    private val fileSize: Int,
    val packetSource: CameraCommands,
    private val collector: s3_2?,
    private val eventHandler: ReferenceDispatcher
) {
    /**
     * Set only by abort. Once true, every entry point returns or throws, and packets that arrive
     * later are dropped.
     */
    var closed = false
    /**
     * Set only after a successful assembly and before abort, so abort can tell success from
     * failure and skip DownloadFailure.
     */
    private var debugMeta: a_2? = null
    private val mimeType = "image/jpeg"
    private var retryCount = 0
    private var packetJob: Job? = null
    private var downloadTimeoutJob: Job? = null
    private var resetTimeoutJob: Job? = null
    private val startTime = TimeSource.Monotonic.markNow()
    /**
     * Received payloads keyed by sn; a repeated sn overwrites the earlier bytes.
     */
    val packets = mutableMapOf<Int, ByteArray>()
    var singleDownloadStarted = false
    internal var singleDownloadTask: WindowDownloadManager? = null
    /**
     * Starts as every sn from 0 to packetCount - 1 and shrinks as packets arrive; it is empty from
     * the start when packetCount is 0.
     */
    val missingSequenceNumbers: MutableSet<Int> = (0 until packetCount).toMutableSet()

    /**
     * The sn after the highest one stored so far (MultiCaseFunction kind 14, the image-data
     * notifier): a packet above it is logged as a skip, and it only moves forward.
     */
    var expectedSn = 0

/**
 * Creates sendScope, so it must run before the other methods can launch work; calling it on a
 * closed task throws IllegalStateException.
 */
fun start()  {
    synchronized(this) {
        Log.d(
            TAG,
            "Starting download task for imageId = $imageId, numPackets = $packetCount, fileSize = $fileSize"
        )
        if (closed) throw IllegalStateException("DownloadTask is closed")
        // Zero packets and zero bytes means there is no image, so the task closes at once and
        // dispatches Cancel and DownloadFailure.
        if (packetCount == 0 && fileSize == 0) {
            abort("Image not available", swallowExceptions = true)
            return
        }
        packetJob = scope.launch {
            // Waits 100 ms plus 50 ms per missing packet before asking for data; for example, 20
            // packets wait 1100 ms.
            delay(
                (100 + 50 * missingSequenceNumbers.size).toDuration(DurationUnit.MILLISECONDS)
            )
            val wasMissing: Set<Int>
            synchronized(this@ImageDownloadTask) {
                wasMissing = missingSequenceNumbers
            }
            if (wasMissing.isEmpty()) return@launch
            packetSource.downloadImagePackets(imageId, wasMissing).collect { packet: Pair<Int, ByteArray> ->
                val (sn, data) = packet
                synchronized(this@ImageDownloadTask) {
                    if (closed) return@collect
                    packets[sn] = data
                    // remove returns true only for an sn that is still missing, so a duplicate
                    // packet neither restarts the timers nor triggers a second assembly.
                    if (missingSequenceNumbers.remove(sn)) {
                        resetTimeout()
                        if (missingSequenceNumbers.isEmpty()) {
                            assembleImage()
                        }
                    }
                }
            }

        }

        // packetJob is the Job of this context, so coroutines launched on sendScope are its
        // children and are cancelled with it. It is set while the lock is held, so the collector
        // can't reach resetTimeout before it exists.
        sendScope = CoroutineScope(scope.coroutineContext + packetJob!!)
    }
}
    private var sendScope: CoroutineScope? = null

    /**
     * Each call cancels and relaunches two timers: a 30-second one that aborts through onTimeout,
     * and a shorter one that calls resetTimeout again. Before start, sendScope is null and neither
     * timer is launched.
     */
    fun resetTimeout()  {
        synchronized(this) {
            if (closed) {
                Log.w(TAG, "resetTimeout: Task is closed")
                return
            }
            downloadTimeoutJob?.cancel()
            downloadTimeoutJob = sendScope?.let {
                it.launch {
                    delay( 30000.toDuration(DurationUnit.MILLISECONDS))

                    this@ImageDownloadTask.onTimeout()
                }
            }

            resetTimeoutJob?.cancel()
            resetTimeoutJob = sendScope?.let {
                it.launch {
                    // The delay grows with the gap count: 5 missing packets give 10000 + 200 × 5 =
                    // 11000 ms.
                    delay(
                        (10000 + 200 * missingSequenceNumbers.size).toDuration(DurationUnit.MILLISECONDS)
                    )

                    this@ImageDownloadTask.resetTimeout()
                }

            }
        }
    }

    private fun onTimeout() {
        synchronized(this) {
            // Ignored once the task is closed.
            if (closed) return
            Log.w(
                TAG,
                "Timeout downloading image: imageId = $imageId, missingSNs = $missingSequenceNumbers"
            )
            // swallowExceptions is false, so abort dispatches only DownloadFailure and not Cancel.
            abort("Timeout downloading image", swallowExceptions = false)
        }
    }

    /**
     * Starts at most one WindowDownloadManager per task, over a copy of the sns missing at that
     * moment.
     */
    fun downloadMissingPackets()  {
        synchronized(this) {
            if (closed) {
                Log.w(TAG, "downloadMissingPackets: Task is closed")
                return
            }
            if (singleDownloadStarted) {
                return
            }

            // The flag is set before the sendScope check, so a call made before start also blocks
            // later calls.
            singleDownloadStarted = true
            val missing = ArrayDeque(missingSequenceNumbers)
            Log.d(
                TAG,
                "Starting single download for missing packets, missingSNs = $missing"
            )
            val scope = sendScope ?: return
            val task = WindowDownloadManager(
                scope,
                missing,
                this
            )
            singleDownloadTask = task
            synchronized(task) {
                task.start()
            }
        }
    }

    /**
     * Runs when the last missing sn is removed. Any exception inside leads to an abort that
     * dispatches Cancel and DownloadFailure.
     */
    fun assembleImage()  {
        synchronized(this) {
            if (closed) {
                Log.w(TAG, "onCompleted: Task is closed")
                return
            }
            try {
            // The buffer is sized from every stored packet, then filled with packets 0 until
            // packetCount in sn order.
            var totalSize = 0
            for (packet in packets.values) {
                totalSize += packet.size
            }
            var imageData = ByteArray(totalSize)
            var offset = 0
            for (i in 0 until packetCount) {
                val packet = packets.getValue(i)
                packet.copyInto(imageData, offset)
                offset += packet.size
            }

                // Trim any bytes past the expected file size.
                if (imageData.size > fileSize) {
                // For example, three 4096-byte packets for a 10000-byte file give 2288 extra
                // bytes; they are dropped, and a warning is logged once if any of them is
                // non-zero.
                val extra = imageData.copyOfRange(fileSize, imageData.size)
                for (b in extra) {
                    if (b != 0.toByte()) {
                        Log.w(
                            TAG,
                            "Non-zero extra bytes at the end of the image: ${ByteDump(extra)}"
                        )
                        break
                    }
                }
                imageData = imageData.copyOfRange(0, fileSize)
            }

                val image = a_2(mimeType, imageData)
            val downloadTime = TimeSource.Monotonic.markNow() - startTime
            // Bits per millisecond equal kilobits per second: 40000 bytes in 400 ms give 320000 /
            // 400 = 800 kbps.
            val bps: Long = totalSize * 8 / downloadTime.inWholeMilliseconds

                Log.d(
                    TAG,
                    "Completed downloading image, downloadTime = $downloadTime, $bps kbps"
                )

                dispatchEvent(
                ImageCompletedEvent(
                    imageId = imageId,
                    debugMeta = image
                )
            )
                // Stored before abort so that abort sees a result and does not also report
                // DownloadFailure.
                this.debugMeta = image
            abort("Image is completed")
        } catch (e: Exception) {
            abort("Failed to assemble image", e, swallowExceptions = true)
        }
    }
}

    /**
     * Returns false if the task is closed or the sn is already stored. Otherwise it returns true
     * and, once start has run, launches getImagePacket without reading its result.
     */
    fun sendMissingPacket(sn: Int): Boolean {
        return synchronized(this) {
            if (closed) {
                Log.w(TAG, "sendMissingPacket: Task is closed, sn = $sn")
                return false
            }
            if (packets.containsKey(sn)) {
                return false
            }
            val scope = sendScope
            if(scope!=null){
                scope.launch {
                    packetSource.getImagePacket(imageId, sn)
                }
            }

            true
        }
    }

    /**
     * The message always goes to eventHandler first; a collector pair, if given, also gets it over
     * its channel. Calls from abort and assembleImage hold the task lock.
     */
    fun dispatchEvent(message: DeviceMessage) {
        eventHandler(message)
        val collector = collector ?: return
        val completion = collector.second as CompletableDeferred<Any?>
        val channel = collector.first as Channel<DeviceMessage>
        // trySend does not suspend; if the channel is full or closed, the failure is only logged.
        val result = channel.trySend(message)
        if (result.isFailure) {
            Log.e(
                TAG, "Failed to send event to collector channel",
                result.exceptionOrNull()
            )
        }
        // A terminal event completes the deferred and closes the channel; CompletableDeferred
        // ignores any later complete call.
        if (message is ImageCompletedEvent) {
            completion.complete(
                DebugMetaSourceHolder(
                    message.debugMeta
                )
            )
            TimestampUtil.closeChannel(
                channel
            )
        }
        if (message is DownloadFailure) {
            completion.complete(
                CameraException(
                    message.reason,
                )
            )
            TimestampUtil.closeChannel(
                channel
            )
        }
    }

    /**
     * Only the first call acts; later calls return at the closed check. swallowExceptions adds an
     * error log and a Cancel event, and DownloadFailure follows unless an image was assembled.
     */
    fun abort(reason: String = "Task is closed", cause: Exception? = null, swallowExceptions: Boolean = false) {
        synchronized(this@ImageDownloadTask) {
            if (closed) {
                return
            }

            packetJob?.cancel()
            packetJob = null
            closed = true
            if (swallowExceptions) {
                Log.e(TAG, reason, cause)
                dispatchEvent(Cancel(imageId))
            }
            if (debugMeta == null) {
                dispatchEvent(
                    DownloadFailure(imageId, reason),
                )
            }
        }
    }

    companion object {
        private const val TAG = "DownloadTask"
    }
}
