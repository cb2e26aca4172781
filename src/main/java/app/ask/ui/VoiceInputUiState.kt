package app.ask.ui

/**
 * The voice input screen's state, as VoiceInputStateHolder sets it from the room's events and
 * VoiceInputAnimatedContent draws it.
 */
sealed interface VoiceInputUiState

/** Nothing going on (room started); the listening mode goes back to Idle. */
data object Idle : VoiceInputUiState

/** A document scan is running. */
data object Scanning : VoiceInputUiState

/** The room asked for the location (its weather message); the screen asks for the location permission. */
data object ErrorState : VoiceInputUiState

/** A calendar message arrived; its dates are stored before this state is set. */
data object CalendarEvent : VoiceInputUiState

/** Someone speaks: [mode] says who. */
data class ScanCallback2(val mode: ListeningMode) : VoiceInputUiState
