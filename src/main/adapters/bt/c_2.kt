// io.livekit.android.room.datastream.StreamInfo (R8 name bt.c_2)
package bt

typealias c_2 = io.livekit.android.room.datastream.StreamInfo
