/*
 * Stream record whose data-class copies all share one AtomicLong chunk counter.
 */
package app.datastream

import java.util.concurrent.atomic.AtomicLong

internal data class Descriptor(
    val info: bt.c_2,
    val destinationIdentityStrings: List<String>,
    val writtenLength: Long = 0L,
    val nextChunkIndex: AtomicLong = AtomicLong(0),
)
