// io.livekit.android.room.datastream.StreamBytesOptions (the callers' five-argument constructor)
package hn

import io.livekit.android.room.datastream.StreamBytesOptions

/** topic, two unused slots, name, totalSize; the rest keep the library's defaults. */
@Suppress("UNUSED_PARAMETER")
fun b_2(topic: String, unused1: Any?, unused2: Any?, name: String, totalSize: Long?): StreamBytesOptions =
    StreamBytesOptions(topic = topic, name = name, totalSize = totalSize)
