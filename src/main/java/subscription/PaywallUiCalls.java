package subscription;

import androidx.compose.runtime.Composer;

/**
 * PaywallUiKt's composables in their compiled form, for decompiled Kotlin callers that pass the
 * composer and change flags themselves (a Kotlin line can't, Java can), in the order those callers
 * pass them.
 */
public final class PaywallUiCalls {
    private PaywallUiCalls() {}

    public static void upgradeSuccess(int changed, Composer composer) {
        PaywallUiKt.upgradeSuccess(composer, changed);
    }
}
