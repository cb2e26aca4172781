/*
 * Restart lambda that redraws PaywallUiKt.upgradeDialog with the arguments captured at
 * construction and returns Unit. Its only constructor sets kind to 0, and invoke does work only
 * for kind 0.
 */
package subscription;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Kind 1 (the restart lambda of the missing chat composable io.sentry.config.a_2.c, built by no
// file) stands in ScreenLambdaUnbuilt.java, which stays out of the build.
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object state;
    public final Object label;
    public final Object detail;
    public final kotlin.jvm.functions.Function1 primary;
    public final kotlin.Function secondary;
    public final Function0 onClose;
    public final kotlin.Function extra;
    public final Object extra2;

    /**
     * The changed argument is not stored. invoke passes the constant 3073 through
     * updateChangedFlags instead.
     */
    public ScreenLambda(PlansState state, String title, String description,
                        kotlin.jvm.functions.Function1 onSelectOffering,
                        kotlin.jvm.functions.Function1 onPurchase, Function0 onRestore,
                        Function0 onDismiss, Function0 onPrivacy, int changed) {
        this.kind = 0;
        this.state = state;
        this.label = title;
        this.detail = description;
        this.primary = onSelectOffering;
        // The slot names do not match what they hold: onClose holds onRestore, extra holds
        // onDismiss and extra2 holds onPrivacy. invoke passes them on in constructor order.
        this.secondary = onPurchase;
        this.onClose = onRestore;
        this.extra = onDismiss;
        this.extra2 = onPrivacy;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            PaywallUiKt.upgradeDialog((PlansState) state, (String) label, (String) detail,
                    primary, (kotlin.jvm.functions.Function1) secondary,
                    onClose, (Function0) extra, (Function0) extra2,
                    (Composer) composer, ComposerUtils.updateChangedFlags(3073));
        }
        return Unit.INSTANCE;
    }
}
