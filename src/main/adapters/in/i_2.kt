// io.livekit.android.room.datastream.incoming.TextStreamReceiver
package `in`

/**
 * Alias for LiveKit's TextStreamReceiver, which reads an incoming text data stream.
 */
typealias i_2 = io.livekit.android.room.datastream.incoming.TextStreamReceiver
