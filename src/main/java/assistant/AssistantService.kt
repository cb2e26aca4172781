package assistant

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.io.File

/**
 * Speaks the onboarding greeting (OnboardingComposables.assistantScreenContent hands synthesizeSpeech
 * to the intro as onRequestGreeting): the text is synthesized to an audio file and its Uri handed to
 * onReady, which the intro plays. Only the member its caller uses. A reading: no file shows how the
 * app made this audio, so the device's text-to-speech engine writes it (to the cache directory).
 * A failed engine start or synthesis calls nothing, so the intro goes on without the greeting.
 */
class AssistantService {
    fun synthesizeSpeech(context: Context, text: String, onReady: (Uri) -> Unit) {
        val file = File(context.cacheDir, "greeting.wav")
        val mainHandler = Handler(Looper.getMainLooper())
        var engine: TextToSpeech? = null
        engine = TextToSpeech(context.applicationContext) { status ->
            val tts = engine ?: return@TextToSpeech
            if (status != TextToSpeech.SUCCESS) {
                tts.shutdown()
                return@TextToSpeech
            }
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {
                    tts.shutdown()
                    mainHandler.post { onReady(Uri.fromFile(file)) }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    tts.shutdown()
                }
            })
            tts.synthesizeToFile(text, null, file, file.name)
        }
    }
}
