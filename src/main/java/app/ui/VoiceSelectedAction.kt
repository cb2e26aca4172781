/*
 * Writes the voice given at construction into the view model, name to descInput and id to
 * nameInput; a null name or id throws NullPointerException.
 */
package app.ui

import com.cysarex.assistant.onboarding.api.VoiceListResponse
import timber.log.Timber

class VoiceSelectedAction(
    val viewModel: OnboardingViewModel,
    i: Int,
    val voice: VoiceListResponse.Voice,
) : (VoiceListResponse.Voice) -> Unit {
    override fun invoke(it: VoiceListResponse.Voice) {
        Timber.e("VoiceSelectionViewModel.updateVoiceSelection: $voice")
        viewModel.descInput.value = voice.name!!
        viewModel.nameInput.value = voice.id!!
    }
}
