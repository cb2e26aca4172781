package app.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.tracking.ReminderRepository
import app.util4.Success
import com.cysarex.assistant.onboarding.api.VoiceListResponse
import kotlinx.coroutines.launch

/*
 * The voice selection members VoiceList.kt's VoiceSelectionScreen calls on OnboardingViewModel,
 * over the view model's own state as the decompiled voice list uses it: nameInput holds the
 * selected voice id and descInput its name (VoiceSelectedAction, ActionLambda kinds 0 and 1), and
 * selectedVoice the voice list call's ResultModel (SyncIdle until the first load).
 */

/**
 * As ActionLambda kind 0: the preselected voice id is stored, then the voice list for the language
 * is fetched through the repository (cached per language there) into selectedVoice.
 */
fun OnboardingViewModel.loadVoices(selectedLangCode: String, selectedVoiceId: String) {
    nameInput.value = selectedVoiceId
    viewModelScope.launch {
        selectedVoice.value = repository.getVoiceList(selectedLangCode)
    }
}

/** The voices of the last successful load; empty while none has arrived or after a failure. */
val OnboardingViewModel.voices: List<VoiceListResponse.Voice>
    get() = ((selectedVoice.value as? Success<*>)?.data as? VoiceListResponse)?.voices.orEmpty()

/** The id of the selected voice (nameInput, which the list compares with each voice's id). */
val OnboardingViewModel.selectedVoiceId: Any?
    get() = nameInput.value

/** Records the voice as selected, as the list item's VoiceSelectedAction does. */
fun OnboardingViewModel.selectVoice(voice: VoiceListResponse.Voice) {
    VoiceSelectedAction(this, 0, voice).invoke(voice)
}

/**
 * Plays the voice's preview clip through the audio session, as the list item's play action
 * (ActionDispatcher kind 0) does; a voice without a preview url plays nothing. Playing is not
 * tracked: the selection is logged when it is confirmed (ActionLambda kind 1).
 */
@Suppress("UNUSED_PARAMETER")
fun OnboardingViewModel.playVoice(voice: VoiceListResponse.Voice, reminderRepository: ReminderRepository) {
    val previewUrl = voice.previewUrl ?: return
    session.enqueueAudio(Uri.parse(previewUrl))
}

/** Leaving the screen stops the preview clip, as onCleared does. */
fun OnboardingViewModel.onBack() {
    session.clearQueue()
}
