package seldazo

import android.os.SystemClock
import app.camera4.ScanCallback2
import app.core.BufferHolder
import chunks.Chunk
import java.util.ArrayList
import java.util.LinkedList
import tracking.ReleaseTracker

private const val TIME_UNSET = -9223372036854775807L

/**
 * The fields change meaning per method: buffer holds a chunk deque, a ScanCallback2 or a pending
 * exception, and each method casts it, so a method must only be called on an instance built for
 * it.
 */
class RetryBackoff {
    @JvmField
    var timeoutMs: Long = 0
    @JvmField
    var bytes: Long = 0
    @JvmField
    var buffer: Any? = null

    constructor() {
        timeoutMs = 0L
        bytes = 0L
    }

    /**
     * Tag 3 starts with no deadline and no stored exception. Other tags set bytes to -1, which
     * currentDelayMs reads as "clock not started".
     */
    constructor(tag: Int) {
        if (tag != 3) {
            timeoutMs = 0L
            bytes = -1L
            buffer = BufferHolder(6)
        } else {
            timeoutMs = TIME_UNSET
            bytes = TIME_UNSET
            buffer = null
        }
    }

    constructor(buffer: Any?, timeoutMs: Long, bytes: Long) {
        this.timeoutMs = timeoutMs
        this.bytes = bytes
        this.buffer = buffer
    }

    // Removes and returns the first chunk of the deque, or null if it is empty.
    @Synchronized
    fun takeFirst(): Chunk? {
        val deque = this.buffer as LinkedList<Chunk>
        if (deque.isEmpty()) return null
        val chunk = deque.removeFirst()
        // bytes tracks the total capacity of the chunks still queued.
        bytes -= chunk.buffer.capacity()
        return chunk
    }

    // Delay that grows with the time elapsed since the first call.
    fun currentDelayMs(): Int {
        if (!(this.buffer as ScanCallback2).isEnabled()) return 700

        val currentTime = SystemClock.uptimeMillis()

        // Start the clock on the first call.
        if (bytes == -1L) {
            bytes = currentTime
        }

        // For example, 150000 ms since the first call is over 2 minutes but within 5, so the delay
        // is 2000.
        val bufferedDuration = currentTime - bytes

        if (bufferedDuration <= 120000L) { // 2 minutes
            return 1000
        } else if (bufferedDuration <= 300000L) { // 5 minutes
            return 2000
        }
        return 4000
    }

    public fun computeTimeoutMs(): Int {
        val timeoutMs = this.timeoutMs

        if (!(this.buffer as ScanCallback2).isEnabled()) {
            // A non-positive timeout means no limit of its own, so the cap applies: 0 gives 10000,
            // and 25000 is capped to 10000.
            return if (timeoutMs > 0L) minOf(timeoutMs.toInt(), 10000) else 10000
        }

        return if (timeoutMs > 0L) minOf(timeoutMs.toInt(), 60000 * 30) else (60000 * 30) // 30 minutes
    }

    // Discards the leading chunks whose expiry is at or before the given position.
    @Synchronized
    fun drainExpired(playbackPositionMs: Int) {
        val list = ArrayList<Chunk>()
        val deque = this.buffer as LinkedList<Chunk>
        // Stops at the first unexpired chunk, so expired chunks behind it stay queued.
        while (!deque.isEmpty() && deque.first.expiry <= playbackPositionMs) {
            val item = takeFirst()
            list.add(item!!)
        }
    }

    // Records a failure; once the deadline has passed, throws the first recorded one
    // with any later ones attached as suppressed.
    fun recordFailure(playbackException: Exception) {
        val realtimeMs = SystemClock.elapsedRealtime()
        if (this.buffer == null) {
            this.buffer = playbackException
        }
        // The deadline is set only once, 200 ms after a failure seen with no pending releases.
        // While releases are pending it stays unset and failures keep being collected.
        if (timeoutMs == TIME_UNSET) {
            val hasPending = synchronized(ReleaseTracker.lock) { ReleaseTracker.pendingCount > 0 }
            if (!hasPending) {
                timeoutMs = realtimeMs + 200
            }
        }
        if (timeoutMs == TIME_UNSET || realtimeMs < timeoutMs) {
            bytes = realtimeMs + 50
        } else {
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // the same instance is never added to itself.
            if (this.buffer as Exception !== playbackException) {
                (this.buffer as Exception).addSuppressed(playbackException)
            }
            val exception = this.buffer as Exception
            // Reset before throwing so the next failure starts a new round with a fresh deadline.
            this.buffer = null
            timeoutMs = TIME_UNSET
            bytes = TIME_UNSET
            throw exception
        }
    }
}
