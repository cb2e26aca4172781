/*
 * Wraps a transcription video track as a subclass of ErrorState.
 */
package app.livekit

import app.video.TranscriptionVideoTrack

data class VideoAvailable(val video: TranscriptionVideoTrack) : ErrorState()
