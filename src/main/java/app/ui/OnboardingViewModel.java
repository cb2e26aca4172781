/*
 * View model for onboarding input. It holds name and description text states, plus a
 * selected-voice state that starts at SyncIdle.INSTANCE. On construction it starts a
 * MultiStateContinuation over itself, and when cleared it clears the audio session's queue.
 */
package app.ui;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.ViewModel;

import app.audio.AudioPlayerManager;

import app.util4.SyncIdle;

import nr.e0_2;

import androidx.compose.runtime.MutableState;
import t2.s_2;

public final class OnboardingViewModel extends ViewModel {
    public final AudioPlayerManager session;

    public final VoiceListRepository repository;

    public final MutableState nameInput;

    public final MutableState descInput;

    public final MutableState selectedVoice;

    {
        // The instance initializer runs before the constructor body, so all three states hold
        // their starting values before the work at the end of the constructor begins.
        nameInput = s_2.u("");
        descInput = s_2.u("");
        selectedVoice = s_2.u(SyncIdle.INSTANCE);
    }

    public OnboardingViewModel(final AudioPlayerManager session, final VoiceListRepository repository) {
        this.session = session;
        this.repository = repository;
        // Passes this view model and variant 0 to the MultiStateContinuation, along with the
        // view-model-derived value from t0_2.g.
        e0_2.A(t0_2.g(this), null, new MultiStateContinuation(this, null, 0), 3);
    }

    @Override
    public final void onCleared() {
        // Runs when the ViewModel is cleared, so queued audio from this screen does not outlive
        // it.
        this.session.clearQueue();
    }
}
