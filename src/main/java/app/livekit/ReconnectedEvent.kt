package app.livekit

/** The room reconnected. */
data object ReconnectedEvent : ErrorState()
