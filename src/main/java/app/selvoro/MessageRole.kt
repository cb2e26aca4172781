package app.selvoro

/**
 * Kind of a text-chat message: an ordinary chat line or an error shown in the chat.
 */
enum class MessageRole {
    Chat,
    Error,
}
