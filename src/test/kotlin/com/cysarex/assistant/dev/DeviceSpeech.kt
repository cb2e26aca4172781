package com.cysarex.assistant.dev

import android.speech.tts.TextToSpeech
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * What a device's text-to-speech engine does for the engine the app started last: it reports that it started,
 * and the file the app asks it to synthesize holds audio (Robolectric's engine never starts and writes the text
 * itself into the file). There is no speech engine here, so the audio is the backend replacement's plain tone
 * (stubs/backend/Tone.kt); the app's handler then plays it as it would the spoken greeting.
 */
fun speakAsDevice() {
    val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
    engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
    engine.onInitListener.onInit(TextToSpeech.SUCCESS)
    engine.lastSynthesizeToFile.writeBytes(backend.Tone.wav())
}
