package app.audio

/**
 * Player states that come before any playback.
 */
sealed interface ConnectionState : AudioState {
    /** Nothing queued or played yet: the state AudioPlayerManager starts with. */
    data object Idle : ConnectionState
}
