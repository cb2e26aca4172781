/*
 * Builds a byte message: a two-byte header of 0 and a sub-command, then unsigned fields of one to
 * four bytes, multi-byte ones written most significant byte first. beginSubCommand, if used, must
 * run while position is still 0. Each writeValue call then appends at position and advances it by
 * the field size. Both methods swap in a larger b_2 array, copying the bytes written so far, when
 * a write would pass b(). For kind 1, toString hands exactly the written bytes to a_2.
 */
package app.parser

import `is`.a_2
import `is`.b_2
import `is`.a
import `is`.b
import `is`.g
import `is`.intToSignedBits
import kotlin.math.max
import t2.i
import t2.g
import t2.f
import t2.r

/**
 * kind 1 builds a byte message through b_2 (Nordic BLE's MutableData). The merged class's other kind,
 * media3's Ogg packet reader, stands in SegmentCodecLibraryKinds.kt, which stays out of the build: it
 * inlines package-private media3 members that no public call reaches, and media3 runs its own copy.
 */
class SegmentCodec(val kind: Int) {
    private var index = 0
    private var pending = false
    /**
     * Replaced by a larger b_2 whenever a write outgrows it; declared Any, so every use casts it
     * back to b_2.
     */
    private var buffer: Any
    /**
     * Indexed by field size minus one, giving the type code that writeValue switches on.
     */
    private val table: Any
    /**
     * Count of bytes written so far and the offset of the next write; toString exports bytes 0
     * until position.
     */
    private var position: Int

    /**
     * Every kind, 1 included, reaches the else branch, so all start with a 16-byte array and the
     * same four type codes, and sizes 2 to 4 always take the big-endian branches.
     */
    init {
        when (kind) {
            else -> {
                buffer = b_2(ByteArray(16))
                table = arrayOf(
                    17,     // 1 byte
                    274,    // 2 bytes, big-endian
                    275,    // 3 bytes, big-endian
                    276,    // 4 bytes, big-endian
                )
                position = 0
            }
        }
    }

    /**
     * Reserves bytes 0 and 1, so it is allowed only as the first write; a second call fails
     * because position is then 2.
     */
    fun beginSubCommand(subCommand: Int) {
        if (subCommand !in 0..255) {
            throw IllegalArgumentException("SubCmd must be a byte value (0..255)")
        }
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
        index = subCommand
        pending = true
        // Later writeValue calls start at offset 2, after the header and sub-command.
        position = 2
    }

    /**
     * Appends value as a size-byte field at position; bits above the field are dropped, so size 1
     * with value 300 stores 300 and 0xFF = 44.
     */
    fun writeValue(size: Int, value: Int) {
        if (size !in 1..4) {
            throw IllegalArgumentException("Size must be between 1 and 4 bytes")
        }
        // Negative values are refused, so only 0 up to Int.MAX_VALUE can be written.
        if (value < 0) {
            throw IllegalArgumentException("Value must be non-negative")
        }
        val requiredCapacity = position + size
        if (requiredCapacity > (buffer as b_2).b()) {
            // Grows to at least double the old size: with b() giving 16, position 15 and size 4,
            // requiredCapacity is 19 and the new array holds max(19, 32) = 32 bytes, of which only
            // the first 15 are copied over.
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
            // Example: size 3 picks 275, whose low nibble gives byteCount 3, so requiredSize is
            // offset + 3.
            val converted: Int; val byteCount = type and 0x0F
            val requiredSize = offset + byteCount
            // If a is null, a new array just large enough for this field is created and stored
            // back into a.
            val data = a ?: ByteArray(requiredSize).also { a = it }

            // The field is stored only when it fits within data.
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
                        converted = intToSignedBits(value, 8)
                        data[offset] = (converted and 0xFF).toByte()
                    }
                    35 -> {     // 3 bytes, little-endian, converted
                        converted = intToSignedBits(value, 24)
                        data[offset + 2] = ((converted shr 16) and 0xFF).toByte()
                        data[offset + 1] = ((converted shr 8) and 0xFF).toByte()
                        data[offset] = (converted and 0xFF).toByte()
                    }
                    36 -> {     // 4 bytes, little-endian, converted
                        converted = intToSignedBits(value, 32)
                        data[offset + 3] = ((converted shr 24) and 0xFF).toByte()
                        data[offset + 2] = ((converted shr 16) and 0xFF).toByte()
                        data[offset + 1] = ((converted shr 8) and 0xFF).toByte()
                        data[offset] = (converted and 0xFF).toByte()
                    }
                    34 -> {     // 2 bytes, little-endian, converted
                        converted = intToSignedBits(value, 16)
                        data[offset + 1] = ((converted shr 8) and 0xFF).toByte()
                        data[offset] = (converted and 0xFF).toByte()
                    }
                    // Example: value 0x1234 at offset 2 stores 0x12 at index 2 and 0x34 at index
                    // 3.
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
                        converted = intToSignedBits(value, 16)
                        data[offset + 1] = (converted and 0xFF).toByte()
                        data[offset] = ((converted shr 8) and 0xFF).toByte()
                    }
                    291 -> {    // 3 bytes, big-endian, converted
                        converted = intToSignedBits(value, 24)
                        data[offset + 2] = (converted and 0xFF).toByte()
                        data[offset + 1] = ((converted shr 8) and 0xFF).toByte()
                        data[offset] = ((converted shr 16) and 0xFF).toByte()
                    }
                    292 -> {    // 4 bytes, big-endian, converted
                        converted = intToSignedBits(value, 32)
                        data[offset + 3] = (converted and 0xFF).toByte()
                        data[offset + 2] = ((converted shr 8) and 0xFF).toByte()
                        data[offset + 1] = ((converted shr 16) and 0xFF).toByte()
                        data[offset] = ((converted shr 24) and 0xFF).toByte()
                    }
                }
            }
        }
        // Advances by size, which equals byteCount for each of the four codes in table.
        position += size
    }
    override fun toString(): String {
        return when (kind) {
            // Copies only the written bytes, so spare capacity never appears; a must be non-null
            // here or !! throws.
            1 -> a_2((buffer as b_2).a!!.sliceArray(0 until position)).toString()
            else -> (super.toString())
        }
    }
}
