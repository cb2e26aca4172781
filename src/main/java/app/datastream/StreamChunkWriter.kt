package app.datastream

import io.livekit.android.room.datastream.StreamException

abstract class StreamChunkWriter<DataT>(protected val sender: StreamChunkSender) {
    /** Writes [item] to the stream if the stream is still open. */
    suspend fun send(item: DataT): Result<Unit> {
        // A stream no longer in openStreams fails with TerminatedException and nothing is written.
        return if (sender.manager.openStreams.containsKey(sender.streamId)) {
            writeChunk(item)
        } else {
            Result.failure(StreamException.TerminatedException(null))
        }
    }

    protected abstract suspend fun writeChunk(item: DataT): Result<Unit>
}
