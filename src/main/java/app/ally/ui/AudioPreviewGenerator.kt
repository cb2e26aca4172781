/*
 * Generates and plays a voice preview for the ally being edited, choosing between two server
 * requests. generate marks the view model as generating and asks its tracker whether the form
 * values match the stored prompt. It then sends the voice-only or the full request through the
 * repository's IO runner and passes the result to handleResult. On success the returned prompt is
 * cached in the tracker and the view model, the playing flag is raised and the audio is played. On
 * an error result the error flag is set.
 */
package app.ally.ui

import com.cysarex.assistant.user.AudioPreviewFullRequest
import com.cysarex.assistant.user.AudioPreviewResponse
import com.cysarex.assistant.user.AudioPreviewVoiceOnlyRequest
import app.userdata.AudioPreviewLambda
import app.userdata.AudioPreviewVoiceOnlyLambda
import app.userdata.runOnIoDispatcher
import app.util4.ErrorResult
import app.util4.Success
import app.util4.SyncIdle
import app.util4.SyncLoading
import app.util4.ResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import io.sentry.android.core.internal.debugmeta.a_2
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The constructor fixes the form values, so later edits in the form do not change a request
 * already under way.
 */
class AudioPreviewGenerator(
    private val viewModel: AllyEditorViewModel,
    private val name: String,
    private val personality: String,
    private val commStyle: String,
    private val voiceId: String,
    private val allyLanguage: String,
    private val allyLanguageIso: String,
) {

    suspend fun generate() {
        try {
            Timber.i("AllyEditSettingsViewModel.generatePreview: Starting preview generation")
            // Every path below clears this flag except the Idle and Loading results, which only
            // log.
            viewModel.setGenerating(true)
            val repo = viewModel.settings
            val tracker = viewModel.tracker
            val result: ResultModel<*>
            // The voice-only request reuses the stored prompt. It is used only when the tracker
            // reports a match and a prompt is stored; any other case sends the full request.
            val usedCache = tracker.matches(name, allyLanguageIso, personality, commStyle, allyLanguage, voiceId)
            if (usedCache && tracker.voicePrompt != null) {
                Timber.d("Using Mode 2: Voice only with cached prompt")
                val storedVoicePrompt = tracker.voicePrompt!!
                val voiceOnlyReq = AudioPreviewVoiceOnlyRequest(storedVoicePrompt, voiceId, null, allyLanguageIso)
                result = repo.runOnIoDispatcher(AudioPreviewVoiceOnlyLambda(repo, voiceOnlyReq), "generateAudioPreviewVoiceOnly")
            } else {
                Timber.d("Using Mode 1: Full generation")
                // The full request carries the ISO code, not the language name; allyLanguage is
                // used only for the cache match and for cachePrompt.
                val fullReq = AudioPreviewFullRequest(name, personality, commStyle, voiceId, allyLanguageIso)
                result = repo.runOnIoDispatcher(AudioPreviewLambda(repo, fullReq), "generateAudioPreviewFull")
            }
            handleResult(result)
        } catch (e: Exception) {
            viewModel.setGenerating(false)
            viewModel.setPreviewing(true)
            Timber.e(e, "Error in generatePreview")
        }
    }

    /**
     * Branches on the four ResultModel kinds; Idle and Loading leave the generating flag set.
     */
    private suspend fun handleResult(result: ResultModel<*>) {
        try {
            when (result) {
                is Success -> {
                    // The cast requires both requests to return an AudioPreviewResponse; any other
                    // payload throws ClassCastException into the catch below.
                    val response = result.value as AudioPreviewResponse
                    // Stores the prompt with the same six form values, in the same order, that
                    // generate passes to tracker.matches.
                    viewModel.tracker.cachePrompt(
                        response.voicePrompt, response.greeting, name, allyLanguageIso, personality, commStyle, allyLanguage, voiceId,
                    )
                    viewModel.voicePrompt = response.voicePrompt
                    viewModel.setGenerating(false)
                    // Set before playback starts; PreviewRequestReference refuses new requests
                    // while it is true.
                    viewModel.isPlaying.value = true
                    val player = viewModel.audioPlayer
                    val audioBase64 = response.audioBase64
                    val audioFormat = response.audioFormat
                    // Playback runs on the IO dispatcher, and this call suspends until the play
                    // block and its children finish.
                    withContext(Dispatchers.IO) {
                        player.playBase64(
                            audioBase64,
                            audioFormat,
                            { viewModel.onPreviewPlaybackFailed() },
                            AudioPreviewAction(viewModel, 2),
                        )
                    }
                }

                is ErrorResult -> {
                    viewModel.setGenerating(false)
                    // A failed result is reported through previewError, while the exception
                    // handlers set the previewing flag instead.
                    viewModel.previewError.value = true
                    Timber.e(result.exception, "Error generating audio preview")
                }

                is SyncIdle -> {
                    Timber.w("Unexpected Idle state in generatePreview")
                }

                is SyncLoading -> {
                    Timber.w("Unexpected Loading state in generatePreview")
                }
            }
        } catch (e: Exception) {
            // Catches an Exception from the cast, the caching or the playback so it does not
            // escape to the launching coroutine.
            viewModel.setGenerating(false)
            viewModel.setPreviewing(true)
            Timber.e(e, "Error in generatePreview")
        }
    }
}

/**
 * The voice preview player's play, the body m0_2 kind 10 holds: [audioBase64] is decoded into a
 * temporary .[audioFormat] file that MediaPlayer plays; a failure goes to [onError] (and the file
 * is deleted), and [onComplete] (AudioPreviewAction kind 2) runs when the clip ends.
 */
private suspend fun a_2.playBase64(audioBase64: String, audioFormat: String, onError: (Any?) -> Any?, onComplete: AudioPreviewAction) {
    @Suppress("UNCHECKED_CAST")
    val play = androidx.lifecycle.m0_2(this, audioBase64, audioFormat, onError, onComplete, null, 10) as suspend CoroutineScope.() -> Unit
    // coroutineScope returns only after the block and any coroutines it launched complete.
    coroutineScope(play)
}
