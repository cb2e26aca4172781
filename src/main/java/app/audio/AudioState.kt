package app.audio

/**
 * State of the audio player; [CompletedState] carries the uri that was played.
 */
interface AudioState
