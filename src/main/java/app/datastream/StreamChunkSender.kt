package app.datastream

import io.livekit.android.room.datastream.StreamException

/**
 * [StreamChunkSender] provides a way to send chunks of data to an open stream given its ID.
 *
 * This class is used by [StreamChunkWriter] to send chunks of data to an open stream.
 */
class StreamChunkSender(val manager: StreamManager, val streamId: String) {

    /** Splits [chunkerInput] with [chunker] and writes each chunk to the stream [streamId]. */
    suspend fun <ChunkerInput> sendChunks(
        chunkerInput: ChunkerInput,
        chunker: (ChunkerInput, Int) -> List<ByteArray>,
    ): Result<Unit> {
        // Checked before splitting, so a closed stream fails with TerminatedException without any
        // chunking work.
        if (!manager.openStreams.containsKey(streamId)) {
            return Result.failure(StreamException.TerminatedException("Stream is closed!"))
        }

        // maximum chunk size in bytes
        chunker.invoke(chunkerInput, 15360)
            .forEach { chunk ->
                manager.write(streamId, chunk)
                    .onFailure { return Result.failure(it) }
            }
        // Reached only when every chunk was written in order; the first failed write returns its
        // failure at once and later chunks are not sent.
        return Result.success(Unit)
    }
}
