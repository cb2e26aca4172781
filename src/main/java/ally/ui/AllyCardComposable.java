/*
 * Holds every argument of one ally-card call so that the runtime can draw the card again later
 * from a Composer and an Integer. Each invoke passes the stored values unchanged to
 * OnboardingComposables.allyCard, together with change flags rebuilt from path, so every redraw
 * uses the same inputs.
 */
package ally.ui;

import com.cysarex.assistant.db.user_db.AllyUiModel;

import app.audio.CoilImageLoader;

import base.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllyCardComposable implements Function2 {
    public final Modifier assistant;
    public final String title;
    public final String subtitle;
    public final long uiState;
    public final long secondaryState;
    public final boolean selected;
    public final AllyUiModel state;
    public final CoilImageLoader imageLoader;
    public final Function1 onSelect;
    /**
     * Change-flag bitmask from the first call; invoke sets its lowest bit before
     * ComposerUtils.updateChangedFlags processes it.
     */
    public final int path;

    public AllyCardComposable(Modifier modifier, String str, String str2, long j, long j2, boolean z, AllyUiModel allyUiModel, CoilImageLoader coilImageLoader, Function1 chatInvokable1, int i) {
        this.assistant = modifier;
        this.title = str;
        this.subtitle = str2;
        this.uiState = j;
        this.secondaryState = j2;
        this.selected = z;
        this.state = allyUiModel;
        this.imageLoader = coilImageLoader;
        this.onSelect = chatInvokable1;
        this.path = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a path of 4 (binary 100) becomes 5 (binary 101) before the helper adjusts
        // it.
        int flags = ComposerUtils.updateChangedFlags(this.path | 1);
        OnboardingComposables.allyCard(this.assistant, this.title, this.subtitle, this.uiState, this.secondaryState, this.selected, this.state, this.imageLoader, this.onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
