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

/** disconnect(): LiveKitClientManager's leave and its timed room close call it on the room. */
fun Room.i() = disconnect()

/**
 * unregisterTextStreamHandler(topic) with the transcription topic folded in (R8 dropped the
 * constant argument): WebRtcManager calls it as unregisterTextTranscriptionHandler.
 */
fun Room.e() = unregisterTextStreamHandler("lk.transcription")

/**
 * registerTextStreamHandler(topic, handler) with the transcription topic folded in, the twin of
 * e() above: WebRtcManager registers its transcription text-stream handler through it.
 */
fun Room.f(
    handler: (io.livekit.android.room.datastream.incoming.TextStreamReceiver,
              io.livekit.android.room.participant.Participant.Identity) -> Unit,
) = registerTextStreamHandler("lk.transcription", handler)

/**
 * events (getEvents()): the room's read-only event bus, whose flow LiveKitClientManager's
 * roomEvents body collects.
 */
val Room.q: io.livekit.android.events.EventListenable<io.livekit.android.events.RoomEvent>
    get() = events

/**
 * f(handler) for a merged Function2 (app.livekit.ComposeContentLambda kind 0, the transcription
 * handler EventDispatcher kind 2 registers): it returns Any?, so it is handed on through a lambda.
 */
@JvmName("fMerged")
fun Room.f(handler: Function2<Any?, Any?, Any?>) =
    registerTextStreamHandler("lk.transcription") { reader, identity -> handler(reader, identity) }
