package subscription;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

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

    /**
     * The changed argument is not stored. invoke passes the fixed flags 3073 instead.
     */
    public ScreenLambda(PlansState state, String title, String description,
                        invokables.ChatInvokable1 onSelectOffering,
                        invokables.ChatInvokable1 onPurchase, Function0 onRestore,
                        Function0 onDismiss, Function0 onPrivacy, int changed) {
        this.kind = 0;
        this.state = state;
        this.label = title;
        this.detail = description;
        this.primary = onSelectOffering;
        this.secondary = onPurchase;
        this.onClose = onRestore;
        this.extra = onDismiss;
        this.extra2 = onPrivacy;
    }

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
        if (kind == 0) {
            // For kind 0, secondary holds a ChatInvokable1. For kind 1, it is cast to
            // ChatInvokable2.
            PaywallUiKt.upgradeDialog((PlansState) state, (String) label, (String) detail,
                    primary, (invokables.ChatInvokable1) secondary,
                    onClose, (Function0) extra, (Function0) extra2,
                    (Composer) composer, ComposerUtils.updateChangedFlags(3073));
        } else {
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
