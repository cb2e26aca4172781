package app.audio

/**
 * Published by PlaybackStateListener when the player reports it is ready (state 3), that is while
 * a sound plays.
 */
object SoundEffect : AudioState
