package app.util4

/**
 * The call connection as the chat screens read it: while Connecting the text chat shows its
 * loading indicator, and a change to Disconnected reports the ended call.
 */
sealed interface CallConnectionState {
    data object Connecting : CallConnectionState

    data object Disconnected : CallConnectionState

    /** The call is up (the chat route's screen maps the call manager's Success(true) here). */
    data object Connected : CallConnectionState
}
