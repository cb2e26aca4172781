/*
 * Exposes LiveKit transcription events and their segments under short names, opting into LiveKit's
 * Beta API that these types require.
 */
@file:OptIn(io.livekit.android.annotations.Beta::class)

// io.livekit.android.events.RoomEvent.TranscriptionReceived (a = transcriptionSegments);
// its TranscriptionSegment: a = id, b = text, e = firstReceivedTime
package dn

import io.livekit.android.events.RoomEvent
import io.livekit.android.room.types.TranscriptionSegment

typealias w_2 = RoomEvent.TranscriptionReceived

/**
 * Segments delivered by this one event.
 */
val RoomEvent.TranscriptionReceived.a: List<TranscriptionSegment> get() = transcriptionSegments

/**
 * Segment id, usable for matching updates of the same segment.
 */
val TranscriptionSegment.a: String get() = id

val TranscriptionSegment.b: String get() = text

/**
 * Time the segment was first received, as a Long.
 */
val TranscriptionSegment.e: Long get() = firstReceivedTime
