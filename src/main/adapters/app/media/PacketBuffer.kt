// androidx.media3.common.util.ParsableByteArray under the decompiled member names
package app.media

import androidx.media3.common.util.ParsableByteArray

typealias PacketBuffer = ParsableByteArray

/** reset(limit) */
fun ParsableByteArray.resetLimit(limit: Int) = reset(limit)

/** reset(data, limit) */
fun ParsableByteArray.resetData(limit: Int, data: ByteArray) = reset(data, limit)

/** setPosition(position) */
fun ParsableByteArray.moveTo(position: Int) = setPosition(position)

/** limit() */
val ParsableByteArray.limit: Int get() = limit()
