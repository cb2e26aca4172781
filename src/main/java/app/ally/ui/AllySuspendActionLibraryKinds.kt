package app.ally.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import androidx.lifecycle.viewModelScope
import app.audio.CommunicationAudioWorkaround
import app.logging.LogLevel
import app.logging.Logger
import java.nio.ByteBuffer
import kotlinx.coroutines.launch
import timber.log.Timber
import u9.b
import t2.i

/**
 * The library kind of the merged class AllySuspendAction (AllySuspendAction.kt builds the app's
 * kinds 0 to 3). Left out: every caseIndex above 3 is LiveKit's CommunicationWorkaroundImpl state
 * collector (the coroutine that collects (started, playoutStopped) and runs onStateChanged, with
 * buildAudioTrack, playAudioTrackIfNeeded and pauseAudioTrackIfNeeded inlined); it reads the
 * workaround's private audioTrack and isAudioTrackStarted, which no public call reaches, and
 * livekit-android runs its own copy (README).
 * caseIndex picks the branch; argument and owner are cast to whatever that branch expects, so a
 * mismatched pair throws ClassCastException.
 */
class AllySuspendAction(private val caseIndex: Int, private val argument: Any?, private val owner: Any?) {

    suspend fun run() {
        when (caseIndex) {
            else -> {
                // Every caseIndex above 3 lands here. The workaround starts only when both flags
                // are true; any other pair stops it.
                val (isPlaying, safeMode) = argument as Pair<Boolean, Boolean>
                val wa = owner as CommunicationAudioWorkaround
                if (isPlaying && safeMode) {
                    // Only the caller that flips false to true starts playback, so repeated start
                    // requests do nothing until a stop resets the flag.
                    if (wa.isPlayingFlag.compareAndSet(false, true)) {
                        var t = wa.track
                        // The track is built lazily once and cached on wa.track. A failed build
                        // stores null, so the next start retries it.
                        if (t == null) {
                            try {
                                val audioManager = wa.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                                val sampleRateProperty: String = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
                                val sampleRate = try {
                                    sampleRateProperty.toInt()
                                } catch (e: NumberFormatException) {
                                    // Fallback rate when the property is not a number.
                                    16000
                                }
                                val framesPerBufferProperty: String = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)
                                val framesPerBuffer = try {
                                    framesPerBufferProperty.toInt()
                                } catch (e: NumberFormatException) {
                                    // Fallback size: at 16000 Hz, 160 frames is 10 ms.
                                    160
                                }
                                // One buffer of silence, looped while the workaround is active.
                                val bufferBytes = framesPerBuffer * 2 // 16-bit mono
                                // The direct buffer starts zeroed, so it already holds silence.
                                // For example, 160 frames gives 320 bytes.
                                val silence = ByteBuffer.allocateDirect(bufferBytes)
                                t = AudioTrack.Builder()
                                    .setAudioFormat(
                                        AudioFormat.Builder()
                                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                            .setSampleRate(sampleRate)
                                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                            .build(),
                                    )
                                    .setAudioAttributes(
                                        AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                            .build(),
                                    )
                                    .setBufferSizeInBytes(silence.capacity())
                                    .setTransferMode(AudioTrack.MODE_STATIC)
                                    .setSessionId(AudioManager.AUDIO_SESSION_ID_GENERATE)
                                    .build()
                                // A static track needs its data written before play().
                                t.write(silence, silence.remaining(), AudioTrack.WRITE_BLOCKING)
                                // Loops frames 0 to framesPerBuffer - 1, e.g. 0..159, and -1
                                // repeats them without end.
                                t.setLoopPoints(0, framesPerBuffer - 1, -1)
                            } catch (e: Exception) {
                                // The logging guard avoids building the log call when the level is
                                // filtered out or no tree is planted.
                                if (LogLevel.WARN >= Logger.minLevel && Timber.treeCount > 0) {
                                    Timber.w(e, "Failed to build audio track for communication workaround.")
                                }
                                t = null
                            }
                            wa.track = t
                        }
                t?.let { track ->
                    synchronized(track) {
                        val state = track.state
                        // 1 is AudioTrack.STATE_INITIALIZED. play() is only called on an
                        // initialized track.
                        if (state == 1) {
                            track.play()
                        } else {
                            if (LogLevel.INFO >= Logger.minLevel && Timber.treeCount > 0) {
                                Timber.i(null as Throwable?, "Attempted to start communication workaround but track was not initialized.")
                            }
                        }
                    }
                }
                    }
                } else {
                    // Only a running workaround is stopped. The track is paused, not released, so
                    // a later start reuses it.
                    if (wa.isPlayingFlag.compareAndSet(true, false)) {
                        wa.track?.let { track ->
                            synchronized(track) {
                                val state = track.state
                                if (state == 1) {
                                    track.pause()
                                } else {
                                    if (LogLevel.DEBUG >= Logger.minLevel && Timber.treeCount > 0) {
                                        Timber.d(null as Throwable?, "Attempted to stop communication workaround but track was not initialized.")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
