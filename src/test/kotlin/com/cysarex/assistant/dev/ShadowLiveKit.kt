package com.cysarex.assistant.dev

import android.content.Context
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.events.BroadcastEventBus
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A test's stand-in for LiveKit.create, which can't run here: LiveKit's WebRTC is native code for Android, so the room
 * it builds can't be made on this host. The room it gives instead has no engine, only the event bus that [events]
 * posts to, as the room's engine posts what the server sends; the app's code after the room's creation runs as it is.
 */
@Implements(LiveKit::class)
class ShadowLiveKit {
    @Implementation
    fun create(appContext: Context, options: RoomOptions, overrides: LiveKitOverrides): Room = room

    companion object {
        /** The room's events, as its engine would post them. */
        val events = BroadcastEventBus<RoomEvent>()

        /** A room made without its constructor (whose parts are native), reading its events from [events]. */
        val room: Room by lazy {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val room = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, Room::class.java) as Room
            Room::class.java.getDeclaredField("events").apply { isAccessible = true }.set(room, events.readOnly())
            room
        }
    }
}
