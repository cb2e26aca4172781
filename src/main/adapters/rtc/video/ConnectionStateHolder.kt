// io.livekit.android.room.RTCEngine (its connectionState property, read through a bound property reference)
package rtc.video

typealias ConnectionStateHolder = io.livekit.android.room.RTCEngine
