package app.livekit

/** The first active speaker is the agent. */
data object AgentSpeakingEvent : ErrorState()
