package app.audio

/**
 * The player state ([AudioPlayerManager.stateFlow]) under the name the onboarding screens, the
 * ally list and the state collector take it by.
 */
typealias AllyUiState = AudioState

/** True once the clip has played to its end; the onboarding intro shows its buttons then. */
val AudioState.isCompleted: Boolean get() = this is CompletedState
