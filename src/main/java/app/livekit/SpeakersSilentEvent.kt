package app.livekit

/** The active-speaker list became empty. */
data object SpeakersSilentEvent : ErrorState()
