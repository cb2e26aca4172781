// io.livekit.android.room.Room
package io.livekit.android.room

typealias c_2 = Room
