// Part of the local backend replacement server (stubs/backend): the audio it serves. There is no speech
// engine here, so every clip the server hands out (the onboarding clips under media.example, the voice
// previews of the voices host and generate-audio-preview's audio_base64) is this short plain sine tone,
// rendered as 16-bit mono PCM in a WAV file. It is a tone, not speech.
package backend

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

object Tone {
    private const val RATE = 16000

    /** A WAV file of a [hz] sine tone lasting [millis] ms, faded in and out over 10 ms. */
    fun wav(hz: Double = 440.0, millis: Int = 800): ByteArray {
        val samples = RATE * millis / 1000
        val fade = RATE / 100
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) {
            val envelope = minOf(1.0, i.toDouble() / fade, (samples - i).toDouble() / fade)
            pcm.putShort((sin(2 * PI * hz * i / RATE) * envelope * 0.3 * Short.MAX_VALUE).toInt().toShort())
        }
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(RATE); putInt(RATE * 2)
            putShort(2); putShort(16)
            put("data".toByteArray()); putInt(samples * 2)
        }
        return ByteArrayOutputStream().apply { write(header.array()); write(pcm.array()) }.toByteArray()
    }
}
