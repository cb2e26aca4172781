// Stand-in for the app's speech service, which no file holds (nor its endpoint): it speaks the text with the
// device's own text-to-speech into the file the caller names, so the clip plays; the ally's voice isn't used.
package app.speech

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SpokenClipDownloader(private val context: Context) : AudioDownloader {
    override suspend fun download(voiceId: String, userId: String, text: String, to: File): File =
        suspendCancellableCoroutine { continuation ->
            var engine: TextToSpeech? = null
            engine = TextToSpeech(context.applicationContext) { status ->
                val tts = engine ?: return@TextToSpeech
                if (status != TextToSpeech.SUCCESS) {
                    tts.shutdown()
                    continuation.resumeWithException(IOException("text-to-speech unavailable"))
                    return@TextToSpeech
                }
                tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {}

                    override fun onDone(utteranceId: String?) {
                        tts.shutdown()
                        continuation.resume(to)
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onError(utteranceId: String?) {
                        tts.shutdown()
                        continuation.resumeWithException(IOException("text-to-speech failed"))
                    }
                })
                tts.synthesizeToFile(text, null, to, to.name)
            }
            continuation.invokeOnCancellation { engine?.shutdown() }
        }
}
