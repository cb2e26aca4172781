package app.audio

/**
 * The voice choices whose table VoiceConstants loads (VoiceOption.values()) before it fixes the
 * default voice tag. Its one caller reads no entry, so none is written here.
 */
enum class VoiceOption
