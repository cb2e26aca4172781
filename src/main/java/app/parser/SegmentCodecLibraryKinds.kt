package app.parser

import l7.F
import l7.H
import l7.a
import l7.c
import `is`.a_2
import `is`.b_2
import androidx.media3.common.ParserException
import app.parser.f_2
import app.support4.r_2
import app.support4.r
import java.io.EOFException
import kotlin.math.max
import l7.q_2
import t2.i
import t2.g
import t2.f
import t2.r

/**
 * The library kind of the merged class SegmentCodec (SegmentCodec.kt builds the app's kind 1, the
 * camera command writer). Left out: any kind other than 1 is media3's Ogg packet reader
 * (androidx.media3.extractor.ogg.OggPacket, populate = readFrame, over OggPageHeader and
 * ParsableByteArray), which inlines package-private members of media3 that no public call reaches;
 * media3 runs its own copy, and no app file constructs this kind.
 *
 * kind 1 builds a byte message through b_2. Any other kind reads laced segments through f_2 into a
 * q_2 of 255 * 255 = 65025 bytes.
 */
class SegmentCodec(val kind: Int) {
    private var index = 0
    private var pending = false
    private var buffer: Any
    private val table: Any
    private var position: Int

    init {
        when (kind) {
            else -> {
                buffer = f_2()
                table = q_2(ByteArray(255 * 255), 0)
                // -1 means no header is loaded yet, so readFrame fetches one before reading.
                position = -1
            }
        }
    }

    // Sums lacing values from offset until one is below 255; index counts the segments read.
    private fun readLength(offset: Int): Int {
        // Example: lacing values 255, 255, 10 give 520 with index 3. Running past c returns the
        // sum so far.
        var length = 0
        index = 0
        var segment: Int
        do {
            val current = offset + index
            val header = buffer as f_2
            if (current >= header.c) return length
            index++
            segment = header.f[current]
            length += segment
        } while (segment == 255)
        return length
    }

    @Throws(ParserException::class)
    fun readFrame(input: r_2): Boolean {
        with(buffer as f_2) {
            val data = table as q_2

            l7.b_2.i(input != null)

            // The previous call returned a packet, so F(0) runs on data once before the next
            // packet is gathered.
            if (pending) {
                pending = false
                data.F(0)
            }
            while (!pending) {
                if (position < 0) {
                    // If either header call fails, this returns false rather than throwing.
                    if (!b(input, -1L) || !a(input, true)) return false

                    var segmentSize = d
                    var dataOffset: Int = 0
                    // With bit 0 of a set and no data accumulated, the leading laced segments are
                    // folded into the size passed to input.r. Lacing then resumes after them.
                    if ((a and 1) == 1 && data.c == 0) {
                        segmentSize += readLength(0)
                        dataOffset = index
                    }
                    try {
                        input.r(segmentSize)
                    } catch (e: EOFException) {
                        return false
                    }

                    position = dataOffset
                }

                // size spans lacing values until one is below 255; offset points past the last one
                // consumed.
                val size = readLength(position)
                val offset = position + index

                if (size > 0) {
                    data.c(data.c + size)

                    try {
                        input.readFully(data.a, data.c, size)
                    } catch (e: EOFException) {
                        return false
                    }
                    data.H(data.c + size)
                    // A last lacing value of 255 means the packet continues, so the loop keeps
                    // reading.
                    pending = f[offset - 1] != 255
                }
                // offset == c means this header's lacing values are used up; -1 makes the next
                // pass load a new header.
                position = if (offset == c) -1 else offset
            }
            return true
        }
    }

    override fun toString(): String {
        return when (kind) {
            else -> (super.toString())
        }
    }
}
