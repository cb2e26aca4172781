package app.voice

/** Who spoke a voice-chat message: the user or the ally. */
enum class MessageRole {
    User,
    Ally,
}
