/*
 * Splits data into chunks of at most a given byte count, taking either a raw byte array or a
 * string encoded as UTF-8, and serves as the chunker function handed to the stream sender. The
 * private constructor fixes the mode, so callers use one of the two shared companion instances.
 */
package app.datastream

import kotlin.math.min

class ChunkSplitter private constructor(private val no: Int) : (Any, Int) -> List<ByteArray> {
    override fun invoke(data: Any, chunkSize: Int): List<ByteArray> {
        // Any mode other than 0 takes the text path, and input of the wrong type throws
        // ClassCastException at the cast.
        return when (no) {
            // byte splitter
            0 -> {
                val byteArray = data as ByteArray

                (byteArray.indices step chunkSize).map { i ->
                    val end = min(i + chunkSize, byteArray.size)
                    byteArray.copyOfRange(i, end)
                }
            }

            // text splitter, keeps multi-byte UTF-8 characters whole
            else -> {
                val text = data as String
                val bytes = text.toByteArray()
                val chunks = mutableListOf<ByteArray>()
                var low = 0
                var high = 0
                var i = 0

                while (i < bytes.size) {
                    val byte = bytes[i]
                    val size = when {
                        byte.toInt() and 0xF8 == 0xF0 -> 4     // F0-F7 range (4 byte)
                        byte.toInt() and 0xF0 == 0xE0 -> 3     // E0-EF range (3 byte)
                        byte.toInt() and 0xE0 == 0xC0 -> 2     // C0-DF range (2 byte)
                        else -> {
                            // 1 byte
                            1
                        }
                    }

                    // With chunkSize 4 and "aé€" (sizes 1, 2, 3): after a and é, high is 3, and
                    // 3+3 exceeds 4, so bytes 0..3 are flushed and € starts a new chunk.
                    if (high - low + size > chunkSize) {
                        chunks.add(bytes.copyOfRange(low, high))
                        low = high
                    }

                    // Jumping by the lead byte's size skips continuation bytes, so a cut never
                    // falls inside a character.
                    high = i + size
                    i = high
                }

                // An empty string yields an empty list.
                if (low != high) {
                    chunks.add(bytes.copyOfRange(low, high))
                }

                chunks
            }
        }
    }

    companion object {
        internal val BYTES_CHUNKER =
            ChunkSplitter(0)

        internal val TEXT_CHUNKER =
            ChunkSplitter(1)
    }
}
