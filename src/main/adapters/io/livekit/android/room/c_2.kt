// io.livekit.android.room.Room
package io.livekit.android.room

typealias c_2 = Room

/** lkObjects (getLkObjects()) */
val Room.i: io.livekit.android.room.provisions.LKObjects get() = lkObjects

/** LKObjects.eglBaseProvider (private): a Provider that asks getEglBase(), which gets from it */
val io.livekit.android.room.provisions.LKObjects.b: javax.inject.Provider<livekit.org.webrtc.EglBase>
    get() = javax.inject.Provider { eglBase }

/** localParticipant (getLocalParticipant()) */
val Room.x: io.livekit.android.room.participant.LocalParticipant get() = localParticipant
