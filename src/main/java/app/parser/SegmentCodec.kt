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
            1 -> {
                buffer = b_2(ByteArray(16))
                // Size n in writeValue picks entry n - 1: one byte, or 2 to 4 bytes big-endian.
                table = arrayOf(
                    17,     // 1 byte
                    274,    // 2 bytes, big-endian
                    275,    // 3 bytes, big-endian
                    276,    // 4 bytes, big-endian
                )
                position = 0
            }

            else -> {
                buffer = f_2()
                table = q_2(ByteArray(255 * 255), 0)
                // -1 means no header is loaded yet, so readFrame fetches one before reading.
                position = -1
            }
        }
    }

    fun beginSubCommand(subCommand: Int) {
        if (subCommand !in 0..255) {
            throw IllegalArgumentException("SubCmd must be a byte value (0..255)")
        }
        // The two leading bytes can be reserved only while nothing is written. The writer never
        // resets position, so this succeeds once per codec.
        if (position != 0) {
            throw IllegalStateException("Header and subCmd must be reserved before writing any data")
        }
        val requiredCapacity = position + 2
        if (requiredCapacity > ((buffer as b_2).b())) {
            val newBuffer = ByteArray(max(requiredCapacity, (buffer as b_2).b() * 2))
            val newWriter = b_2(newBuffer)
            (buffer as b_2).a?.copyInto(newBuffer, 0, 0, position)
            buffer = newWriter
        }
        // Header byte, then the sub-command byte
        (buffer as b_2).g(0, 0)
        (buffer as b_2).g(subCommand, 1)
        // index and pending are shared with the reading path; here they record the sub-command.
        index = subCommand
        pending = true
        position = 2
    }

    fun writeValue(size: Int, value: Int) {
        if (size !in 1..4) {
            throw IllegalArgumentException("Size must be between 1 and 4 bytes")
        }
        // Negative values are rejected. Wider values keep only their low bytes: writeValue(1, 300)
        // stores 44, and writeValue(2, 0x1234) stores 0x12 then 0x34.
        if (value < 0) {
            throw IllegalArgumentException("Value must be non-negative")
        }
        val requiredCapacity = position + size
        // Growth at least doubles: capacity 16 at position 15 with size 4 becomes 32. Only the
        // first position bytes are copied across.
        if (requiredCapacity > (buffer as b_2).b()) {
            val newBuffer = ByteArray(max(requiredCapacity, (buffer as b_2).b() * 2))
            val newWriter = b_2(newBuffer)
            (buffer as b_2).a?.copyInto(newBuffer, 0, 0, position)
            buffer = newWriter
        }
        with(buffer as b_2) {
            // The low nibble of a type code is its byte count; 0x100 marks big-endian order,
            // 0x20 a value that is passed through b_2.f first.
            @Suppress("UNCHECKED_CAST")
            val type = (table as Array<Int>)[size - 1]
            val offset = position
            val converted: Int; val byteCount = type and 0x0F
            val requiredSize = offset + byteCount
            // A missing backing array is allocated just large enough for this value.
            val data = a ?: ByteArray(requiredSize).also { a = it }

            if (requiredSize <= data.size) {
                when (type) {
                    17 -> {     // 1 byte
                        data[offset] = (value and 0xFF).toByte()
                    }
                    18 -> {     // 2 bytes, little-endian
                        data[offset + 1] = ((value shr 8) and 0xFF).toByte()
                        data[offset] = (value and 0xFF).toByte()
                    }
                    19 -> {     // 3 bytes, little-endian
                        data[offset + 2] = ((value shr 16) and 0xFF).toByte()
                        data[offset + 1] = ((value shr 8) and 0xFF).toByte()
                        data[offset] = (value and 0xFF).toByte()
                    }
                    20 -> {     // 4 bytes, little-endian
                        data[offset + 3] = ((value shr 24) and 0xFF).toByte()
                        data[offset + 2] = ((value shr 16) and 0xFF).toByte()
                        data[offset + 1] = ((value shr 8) and 0xFF).toByte()
                        data[offset] = (value and 0xFF).toByte()
                    }
                    33 -> {     // 1 byte, converted
                        converted = b_2.f(value, 8)
                        data[offset] = (converted and 0xFF).toByte()
                    }
                    35 -> {     // 3 bytes, little-endian, converted
                        converted = b_2.f(value, 24)
                        data[offset + 2] = ((converted shr 16) and 0xFF).toByte()
                        data[offset + 1] = ((converted shr 8) and 0xFF).toByte()
                        data[offset] = (converted and 0xFF).toByte()
                    }
                    36 -> {     // 4 bytes, little-endian, converted
                        converted = b_2.f(value, 32)
                        data[offset + 3] = ((converted shr 24) and 0xFF).toByte()
                        data[offset + 2] = ((converted shr 16) and 0xFF).toByte()
                        data[offset + 1] = ((converted shr 8) and 0xFF).toByte()
                        data[offset] = (converted and 0xFF).toByte()
                    }
                    34 -> {     // 2 bytes, little-endian, converted
                        converted = b_2.f(value, 16)
                        data[offset + 1] = ((converted shr 8) and 0xFF).toByte()
                        data[offset] = (converted and 0xFF).toByte()
                    }
                    274 -> {    // 2 bytes, big-endian
                        data[offset + 1] = (value and 0xFF).toByte()
                        data[offset] = ((value shr 8) and 0xFF).toByte()
                    }
                    275 -> {    // 3 bytes, big-endian
                        data[offset + 2] = (value and 0xFF).toByte()
                        data[offset + 1] = ((value shr 8) and 0xFF).toByte()
                        data[offset] = ((value shr 16) and 0xFF).toByte()
                    }
                    276 -> {    // 4 bytes, big-endian
                        data[offset + 3] = (value and 0xFF).toByte()
                        data[offset + 2] = ((value shr 8) and 0xFF).toByte()
                        data[offset + 1] = ((value shr 16) and 0xFF).toByte()
                        data[offset] = ((value shr 24) and 0xFF).toByte()
                    }
                    290 -> {    // 2 bytes, big-endian, converted
                        converted = b_2.f(value, 16)
                        data[offset + 1] = (converted and 0xFF).toByte()
                        data[offset] = ((converted shr 8) and 0xFF).toByte()
                    }
                    291 -> {    // 3 bytes, big-endian, converted
                        converted = b_2.f(value, 24)
                        data[offset + 2] = (converted and 0xFF).toByte()
                        data[offset + 1] = ((converted shr 8) and 0xFF).toByte()
                        data[offset] = ((converted shr 16) and 0xFF).toByte()
                    }
                    292 -> {    // 4 bytes, big-endian, converted
                        converted = b_2.f(value, 32)
                        data[offset + 3] = (converted and 0xFF).toByte()
                        data[offset + 2] = ((converted shr 8) and 0xFF).toByte()
                        data[offset + 1] = ((converted shr 16) and 0xFF).toByte()
                        data[offset] = ((converted shr 24) and 0xFF).toByte()
                    }
                }
            }
        }
        // size equals the type's byte count for every table entry, so position stays at the end of
        // the written data.
        position += size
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
            // Only the written bytes, 0 until position, are rendered; other kinds fall back to
            // Any.toString.
            1 -> a_2((buffer as b_2).a!!.sliceArray(0 until position)).toString()
            else -> (super.toString())
        }
    }
}
