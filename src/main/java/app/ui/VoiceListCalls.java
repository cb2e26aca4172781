package app.ui;

import androidx.compose.runtime.Composer;
import app.tracking.ReminderRepository;
import com.cysarex.assistant.onboarding.api.VoiceListResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * VoiceList.kt's composables in their compiled form (VoiceListKt), for decompiled Kotlin callers
 * that pass the composer and change flags themselves: a Kotlin line can't, Java can.
 */
public final class VoiceListCalls {
    private VoiceListCalls() {}

    public static void VoiceListItem(VoiceListResponse.Voice voice, Function1 onItemClick, Function1 onPlayButtonClick,
                                     boolean selected, int position, int count, Composer composer, int changed) {
        VoiceListKt.VoiceListItem(voice, onItemClick, onPlayButtonClick, selected, position, count, composer, changed);
    }

    /** viewModel is an OnboardingViewModel. The callers pass every argument, so no default is asked for. */
    public static void VoiceSelectionScreen(String selectedLangCode, String selectedVoiceId, Function2 onVoiceSelected,
                                            Object viewModel, ReminderRepository reminderRepository,
                                            Composer composer, int changed) {
        VoiceListKt.VoiceSelectionScreen(selectedLangCode, selectedVoiceId, onVoiceSelected, (OnboardingViewModel) viewModel, reminderRepository,
                composer, changed, 0);
    }
}
