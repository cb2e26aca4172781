// io.livekit.android.room.datastream.outgoing: obfuscated members of OutgoingDataStreamManager and the senders
package io.livekit.android.room.datastream.outgoing

import io.livekit.android.room.datastream.StreamBytesOptions
import io.livekit.android.room.datastream.StreamTextOptions

/** streamBytes(options) */
suspend fun OutgoingDataStreamManager.b(options: StreamBytesOptions): ByteStreamSender = streamBytes(options)

/** streamText(options) */
suspend fun OutgoingDataStreamManager.a(options: StreamTextOptions): TextStreamSender = streamText(options)

/** write(bytes) */
suspend fun ByteStreamSender.a(bytes: ByteArray): Result<Unit> = write(bytes)

/** write(text) */
suspend fun TextStreamSender.a(text: String): Result<Unit> = write(text)
