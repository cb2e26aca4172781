package app.media

/**
 * The name ScreenFunction kind 25 resolves the chat view model's media player by: Koin's single
 * AudioPlayerManager (DefinitionFactory index 12), the app's ExoPlayer holder.
 */
typealias MediaPlayerController = app.audio.AudioPlayerManager
