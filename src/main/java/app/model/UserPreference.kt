package app.model

/**
 * Base of the stored user settings (bio, personality, chat mode, voice, developer settings).
 */
abstract class UserPreference
