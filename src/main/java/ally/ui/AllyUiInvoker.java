/*
 * Captures every argument of the assistant intro composable so the call can be replayed later as a
 * two-argument function. invoke takes the Composer from its first argument and calls
 * assistantIntroContent again with the stored values.
 */
package ally.ui;

import app.audio.AudioState;

import com.cysarex.assistant.db.user_db.AllyUiModel;

import fo.a0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * All fields are final and set once in the constructor, so every replay passes the same arguments.
 */
public final class AllyUiInvoker implements kotlin.jvm.functions.Function2 {
    public final AudioState state;
    public final AllyUiModel model;
    public final List items;
    public final String query;
    public final String message;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function3 onAction;
    public final Function0 onClose;
    public final Function0 onRetry;
    /**
     * Change mask captured at the original call; invoke sets its lowest bit before passing it on.
     */
    public final int flags;

    public AllyUiInvoker(AudioState state, AllyUiModel model, List items, String query, String message,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function3 onAction, Function0 onClose,
            Function0 onRetry, int flags) {
        this.state = state;
        this.model = model;
        this.items = items;
        this.query = query;
        this.message = message;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument is never read. The mask is rebuilt from the stored flags with bit 0
        // set, then passed through D.
        int i = t2.s_2.D(this.flags | 1);
        OnboardingComposables.assistantIntroContent(this.state, this.model, this.items, this.query, this.message, this.onSelect,
                this.onDismiss, this.onAction, this.onClose, this.onRetry, composer, i);
        return a0_2.a;
    }
}
