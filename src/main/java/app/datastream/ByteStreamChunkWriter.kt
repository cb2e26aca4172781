package app.datastream

class ByteStreamChunkWriter(sender: StreamChunkSender) : StreamChunkWriter<ByteArray>(sender) {
    /** Splits [byteArray] into chunks and writes them to the stream. */
    suspend fun writeBytes(byteArray: ByteArray): Result<Unit> {
        // Cuts at fixed sizes regardless of content, so the last chunk may be shorter.
        return sender.sendChunks(byteArray, ChunkSplitter.BYTES_CHUNKER)
    }

    override suspend fun writeChunk(item: ByteArray): Result<Unit> {
        return writeBytes(item)
    }
}
