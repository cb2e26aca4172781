package assistant

/** How the user talks to the assistant: by voice or by typed text. */
enum class InteractionMode {
    VoiceMode,
    TextMode,
}
