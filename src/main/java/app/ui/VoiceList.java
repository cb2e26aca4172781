package app.ui;

import androidx.compose.runtime.Composer;
import app.tracking.ReminderRepository;
import kotlin.jvm.functions.Function2;

/**
 * VoiceList.kt's voice selection sheet under the name the decompiled bottom sheet calls it by
 * (bottomsheet.ComposableAction kind 2): VoiceSelectionScreen(selectedLangCode, selectedVoiceId,
 * onVoiceSelected, viewModel, reminderRepository) in its compiled form. A null view model or reminder
 * repository is left to its default (koinViewModel() / koinInject()), as the caller passes null for both.
 */
public final class VoiceList {
    private VoiceList() {}

    public static void selectionSheet(String selectedLangCode, String selectedVoiceId, Function2 onVoiceSelected,
                                      Object viewModel, ReminderRepository reminderRepository,
                                      Composer composer, int changed) {
        int defaults = (viewModel == null ? 0b01000 : 0) | (reminderRepository == null ? 0b10000 : 0);
        VoiceListKt.VoiceSelectionScreen(selectedLangCode, selectedVoiceId, onVoiceSelected,
                (OnboardingViewModel) viewModel, reminderRepository, composer, changed, defaults);
    }
}
