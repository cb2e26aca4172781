package app.ask.ui

/**
 * [ListeningMode] under the name the voice input composables use for it: the same three states
 * (Idle, User, Ally), which the composables hand on to VoiceInputContent as its listeningMode.
 */
typealias AssistantState = ListeningMode
