// io.livekit.android.events.ParticipantEvent.StateChanged(participant, newState)
package events

/**
 * Alias only; LiveKit participant state-change events pass through unconverted.
 */
typealias StateChangedEvent = io.livekit.android.events.ParticipantEvent.StateChanged
