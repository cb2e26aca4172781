// io.livekit.android.room.datastream.StreamTextOptions
package hn

/**
 * Options for sending a LiveKit text stream, such as its topic.
 */
typealias c_2 = io.livekit.android.room.datastream.StreamTextOptions
