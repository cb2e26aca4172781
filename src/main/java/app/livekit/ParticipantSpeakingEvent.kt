package app.livekit

/** The first active speaker is a participant other than the agent. */
data object ParticipantSpeakingEvent : ErrorState()
