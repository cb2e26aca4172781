package app.ui;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.y0_2;

import app.audio.AudioPlayerManager;

import app.util4.SyncIdle;

import nr.e0_2;

import t2.f1_2;
import t2.s_2;

public final class OnboardingViewModel extends y0_2 {
    public final AudioPlayerManager session;

    public final VoiceListRepository repository;

    public final f1_2 nameInput;

    public final f1_2 descInput;

    public final f1_2 selectedVoice;

    {
        nameInput = s_2.u("");
        descInput = s_2.u("");
        // Both text inputs start empty and no voice is selected.
        selectedVoice = s_2.u(SyncIdle.INSTANCE);
    }

    public OnboardingViewModel(final AudioPlayerManager session, final VoiceListRepository repository) {
        this.session = session;
        this.repository = repository;
        e0_2.A(t0_2.g(this), null, new MultiStateContinuation(this, null, 0), 3);
    }

    @Override
    public final void f() {
        this.session.clearQueue();
    }
}
