package app.chat

/**
 * Life stage of the chat service that [ChatServiceManager] tracks: RUNNING from the service's
 * onCreate, CLEANING_UP once the active service is being destroyed.
 */
enum class ChatServiceState {
    RUNNING,
    CLEANING_UP,
}
