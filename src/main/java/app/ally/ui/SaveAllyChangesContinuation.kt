/*
 * Saves edits to an ally, or shows a preview when a free user changes premium settings. invoke
 * compares the current personality and communication style with the edit-state baseline. If either
 * differs, the user isn't paid and the subscription flow's first value is true, it sets the
 * preview flag and returns without saving. Otherwise it writes a copy of the original model with
 * the selected voice on the IO dispatcher. On success it resets the baseline to the saved values
 * and pushes a rebuilt state; on failure it shows the save error.
 */
package app.ally.ui

import app.util4.Success
import app.billing.RevenueCatWrapper
import app.sync.updateAlly

import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber
import t2.e

class SaveAllyChangesContinuation(
    private val viewModel: AllyEditSettingsViewModel,
    private val originalModel: AllyUiModel
) {
    suspend operator fun invoke() {
        val effectivePersonality = viewModel.getPersonalityTraits()
        val effectiveCommStyle = viewModel.getCommunicationStyle()
        val isPaid = RevenueCatWrapper.isPaidUser()

        // Free users who changed premium settings get the preview instead of a save
        if (effectivePersonality != viewModel.editState.personality || effectiveCommStyle != viewModel.editState.commStyle) {
            if (!isPaid && viewModel.subscriptionFlow.first()) {
                viewModel.isPreviewing.value = true
                return
            }
        }
        viewModel.isSaving.value = true
        val updated = originalModel.copy(
            voicePromptSource = "user",
            voicePrompt = viewModel.selectedVoice ?: originalModel.voicePrompt
        )

        Timber.e("AllyEditSettingsViewModel.saveChanges: $updated")
        val result = withContext(Dispatchers.IO) {
            viewModel.deleteAllyUseCase.updateAlly(updated)
        }
        // The saving flag clears before the result is checked, so it resets on both success and
        // failure.
        viewModel.isSaving.value = false
        when (result) {
            is Success -> {
                viewModel.draftId.value = updated
                viewModel.editState = PremiumBaseline(
                    personality = viewModel.getPersonalityTraits(),
                    commStyle = viewModel.getCommunicationStyle()
                )
                viewModel.voiceLoader.update(viewModel.buildState())
                viewModel.mutableSaving.value = true
            }

            else -> {
                viewModel.setSaveErrorVisible(true)
            }
        }
    }
}
