package app.solos

/**
 * Outcome of one attempt to connect to the glasses' camera: the repository's connect calls resume
 * their caller with one of these, and the pairing flow retries or reports by it.
 */
enum class ConnectResult {
    SUCCESS_COMPLETED_CONNECTION,
    CONNECTING,
    DISCONNECTED,
    NOT_PAIRED,
    TIMEOUT,
    ERROR;

    companion object {
        /**
         * The connect calls' success under the name they resume with: the pairing flow's `when`
         * covers every result with SUCCESS_COMPLETED_CONNECTION as the only success, so it is one
         * result under two names.
         */
        @JvmField
        val CONNECTED = SUCCESS_COMPLETED_CONNECTION
    }
}
