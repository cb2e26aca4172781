// androidx.media3.common.util.TimestampAdjuster (adjust = adjustTsTimestamp)
package app.media

import androidx.media3.common.util.TimestampAdjuster

typealias TimeAdjuster = TimestampAdjuster

/**
 * Turns a 90 kHz transport stream timestamp into an adjusted time in microseconds.
 */
fun TimestampAdjuster.adjust(pts90Khz: Long): Long = adjustTsTimestamp(pts90Khz)
