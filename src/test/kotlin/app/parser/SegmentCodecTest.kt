/*
 * Checks SegmentCodec kind 1's command layout and its argument checks, reading the bytes through
 * toString's hex form.
 */
package app.parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The glasses camera's command message (CameraCommands builds each command with kind 1). */
class SegmentCodecTest {
    @Test
    fun commandStartsWithHeaderAndSubCommandThenBigEndianFieldsAndGrowsPastSixteenBytes() {
        val codec = SegmentCodec(1)
        codec.beginSubCommand(4)
        // Each value is written big-endian in the given number of bytes: 0x0A0B0C as 0A-0B-0C, 300
        // in one byte as 2C (its low byte), 0x1234 as 12-34, after the header 00 and sub-command
        // 04.
        codec.writeValue(3, 0x0A0B0C)
        codec.writeValue(1, 300)
        codec.writeValue(2, 0x1234)
        assertEquals("(0x) 00-04-0A-0B-0C-2C-12-34", codec.toString())

        // Twelve more bytes take the message to 20 bytes, past sixteen, and every byte is kept.
        repeat(3) { codec.writeValue(4, 0x01020304) }
        assertEquals("(0x) 00-04-0A-0B-0C-2C-12-34-01-02-03-04-01-02-03-04-01-02-03-04", codec.toString())
    }

    @Test
    fun subCommandOutOfByteRangeLateHeaderBadSizeOrNegativeValueAreRefused() {
        assertThrows(IllegalArgumentException::class.java) { SegmentCodec(1).beginSubCommand(256) }
        val codec = SegmentCodec(1)
        codec.beginSubCommand(0)
        assertThrows(IllegalStateException::class.java) { codec.beginSubCommand(1) }
        assertThrows(IllegalArgumentException::class.java) { codec.writeValue(5, 1) }
        assertThrows(IllegalArgumentException::class.java) { codec.writeValue(1, -1) }
        assertEquals("(0x) 00-00", codec.toString())
    }
}
