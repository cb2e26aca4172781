package app.home

/**
 * What a home button starts: a voice call, a text chat, a photo taken now or an imported photo.
 * Stored by name (valueOf) with the button layout.
 */
enum class ChatMode {
    VOICE_CHAT,
    TEXT_CHAT,
    TAKE_PHOTO,
    IMPORT_PHOTO,
}
