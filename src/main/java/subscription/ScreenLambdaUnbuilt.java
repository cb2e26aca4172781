package subscription;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The app kind of ScreenLambda that can't be built (ScreenLambda.java builds kind 0, upgradeDialog's
 * restart lambda). Left out: kind 1 is the restart lambda of a composable
 * io.sentry.config.a_2.c(ScanReason, Modifier, Integer, Function1, Function0, Function2, Function2,
 * content, Composer, int) whose body no file holds under any name and whose role neither its
 * parameters nor any caller shows; no file (src/main/java, adapters, held dirs) constructs
 * ScreenLambda with kind 1 (the composable itself would, for its restart scope).
 */
public final class ScreenLambda implements invokables.ChatInvokable2 {

    public final int kind;
    public final Object state;
    public final Object label;
    public final Object detail;
    public final invokables.ChatInvokable1 primary;
    public final kotlinbase.Function secondary;
    public final Function0 onClose;
    public final kotlinbase.Function extra;
    public final Object extra2;

    public ScreenLambda(app.audio.ScanReason reason, ui.Modifier modifier, Integer depth,
                         invokables.ChatInvokable1 navController, Function0 viewModel,
                         invokables.ChatInvokable2 onError, invokables.ChatInvokable2 onSettings,
                         slots.ContentSlot content, int changed) {
        this.kind = 1;
        this.state = reason;
        this.label = modifier;
        this.detail = depth;
        this.primary = navController;
        // For kind 1, onClose holds viewModel and secondary holds onError. invoke must cast them
        // to match.
        this.onClose = viewModel;
        this.secondary = onError;
        this.extra = onSettings;
        this.extra2 = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        {
            // Kind 1 always passes the fixed flags 49, whatever was given to the constructor.
            io.sentry.config.a_2.c((app.audio.ScanReason) state, (ui.Modifier) label, (Integer) detail,
                    primary, onClose,
                    (invokables.ChatInvokable2) secondary, (invokables.ChatInvokable2) extra,
                    (slots.ContentSlot) extra2, (Composer) composer,
                    ComposerUtils.updateChangedFlags(49));
        }
        return Unit.INSTANCE;
    }
}
