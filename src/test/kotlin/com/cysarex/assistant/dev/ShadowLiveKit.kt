package com.cysarex.assistant.dev

import android.content.Context
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.events.BroadcastEventBus
import io.livekit.android.events.DisconnectReason
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.datastream.incoming.IncomingDataStreamManagerImpl
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.track.DataPublishReliability
import kotlin.coroutines.Continuation
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * A test's stand-in for LiveKit.create, which can't run here: LiveKit's WebRTC is native code for Android, so the room
 * it builds can't be made on this host. The room it gives instead has no engine, only the event bus that [events]
 * posts to, as the room's engine posts what the server sends; the app's code after the room's creation runs as it is.
 */
@Implements(LiveKit::class)
class ShadowLiveKit {
    /** A new room, with a bus of its own: a room an earlier chat (or test) left hears none of a later room's events. */
    @Implementation
    fun create(appContext: Context, options: RoomOptions, overrides: LiveKitOverrides): Room {
        events = BroadcastEventBus()
        synchronized(published) { published.clear() }
        room = newRoom()
        synchronized(buses) { buses[room] = events }
        return room
    }

    companion object {
        /** The newest room's events, as its engine would post them. */
        var events = BroadcastEventBus<RoomEvent>()
            private set

        /** What the newest room's local participant published ([Participant]), each with its topic. */
        val published = mutableListOf<Pair<String?, ByteArray>>()

        /** Each room's bus, for its disconnect ([Disconnect]). */
        private val buses = java.util.WeakHashMap<Room, BroadcastEventBus<RoomEvent>>()

        /** The room create gave last. */
        lateinit var room: Room
            private set

        /**
         * An object of [type] made without its constructor (a room's and its participants' parts are native), joined to
         * its shadow where the test shadows [type].
         */
        fun <T> made(type: Class<T>): T {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            @Suppress("UNCHECKED_CAST")
            val made = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
            type.declaredMethods.find { it.name == "\$\$robo\$init" }?.apply { isAccessible = true }?.invoke(made)
            return made
        }

        /**
         * A room made without its constructor, reading its events from [events], with the library's own text stream
         * handlers; where a test shadows its local participant ([Participant]), it has one, made the same way and
         * joined to its shadow.
         */
        private fun newRoom(): Room {
            val room = made(Room::class.java)
            Room::class.java.getDeclaredField("events").apply { isAccessible = true }.set(room, events.readOnly())
            Room::class.java.getDeclaredField("incomingDataStreamManager").apply { isAccessible = true }.set(room, IncomingDataStreamManagerImpl())
            if (LocalParticipant::class.java.declaredMethods.any { it.name == "\$\$robo\$init" }) {
                Room::class.java.getDeclaredField("localParticipant").apply { isAccessible = true }.set(room, made(LocalParticipant::class.java))
            }
            return room
        }
    }

    /** The local participant's publishData (its compiled name), which keeps what is published in [published]. */
    @Implements(LocalParticipant::class)
    class Participant {
        @Implementation @JvmName("publishData-yxL6bBk")
        fun publishData(data: ByteArray, reliability: DataPublishReliability, topic: String?, to: List<*>?, c: Continuation<*>): Any {
            synchronized(published) { published += topic to data }
            return Unit
        }
    }

    /** A room's disconnect, which has no engine to tell here: the room posts its end, as the library's does. */
    @Implements(Room::class)
    class Disconnect {
        @RealObject lateinit var room: Room

        @Implementation
        fun disconnect() {
            synchronized(buses) { buses[room] }?.tryPostEvent(RoomEvent.Disconnected(room, null, DisconnectReason.CLIENT_INITIATED))
        }
    }
}
