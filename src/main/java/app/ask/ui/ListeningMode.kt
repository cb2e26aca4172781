package app.ask.ui

/**
 * Who the voice input screen shows as speaking: no one, the user, or the ally. The room events
 * set it (unmuted: Idle, camera toggled: User, agent speaking: Ally); Ally picks its own colours.
 */
enum class ListeningMode {
    Idle,
    User,
    Ally,
}
