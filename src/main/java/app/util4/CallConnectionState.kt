package app.util4

/**
 * The call connection as the chat screens read it: while Connecting the text chat shows its
 * loading indicator, and a change to Disconnected reports the ended call.
 */
sealed interface CallConnectionState {
    data object Connecting : CallConnectionState

    data object Disconnected : CallConnectionState
}
