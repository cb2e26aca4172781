package app.datastream

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ChunkSplitterTest {
    @Test
    fun bytesAreCutAtFixedSizesWithAShortLastChunk() {
        val chunks = ChunkSplitter.BYTES_CHUNKER(ByteArray(10) { it.toByte() }, 4)
        assertEquals(listOf(4, 4, 2), chunks.map { it.size })
        assertArrayEquals(byteArrayOf(8, 9), chunks.last())
        assertEquals(0, ChunkSplitter.BYTES_CHUNKER(ByteArray(0), 4).size)
    }

    @Test
    fun textKeepsMultiByteCharactersWhole() {
        val chunks = ChunkSplitter.TEXT_CHUNKER("aa€b😀", 4)
        assertEquals(listOf("aa", "€b", "😀"), chunks.map { String(it, Charsets.UTF_8) })
        assertEquals(0, ChunkSplitter.TEXT_CHUNKER("", 4).size)
    }
}
