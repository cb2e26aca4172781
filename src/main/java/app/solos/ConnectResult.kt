package app.solos

/**
 * Outcome of one attempt to connect to the glasses' camera: the repository's connect calls resume
 * their caller with one of these, and the pairing flow retries or reports by it.
 */
enum class ConnectResult {
    CONNECTED,
    SUCCESS_COMPLETED_CONNECTION,
    CONNECTING,
    DISCONNECTED,
    NOT_PAIRED,
    TIMEOUT,
    ERROR,
}
