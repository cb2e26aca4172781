// io.livekit.android.room.RTCEngine (the callers' z/B/e/l are its private reliableStateLock, reliableMessageBuffer, ... : not reachable)
package io.livekit.android.room

typealias a_2 = RTCEngine
