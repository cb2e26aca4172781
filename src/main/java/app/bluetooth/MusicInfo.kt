/*
 * Playback snapshot in which every field is nullable, so any may be absent.
 */
package app.bluetooth

data class MusicInfo(
    val state: PlaybackState?,
    val title: String?,
    val artist: String?,
    val totalPlayTimeMs: Int?,
    val currentPlayTimeMs: Int?
)
