package account;

import androidx.compose.runtime.Composer;

/**
 * The account and subscription buttons' labels under the names the composable content blocks call
 * them by (app.ui.ComposeContentDispatcher kinds 9, 18 and 27, each a button's row content): Kotlin
 * can't pass a composable its composer and changed flags, so the calls go through here.
 */
public final class AccountComposables {
    private AccountComposables() {}

    /** DestructiveAccentLabel(text) */
    public static void DestructiveAccentButton(String text, Composer composer, int changed) {
        AccountLabelsKt.DestructiveAccentLabel(text, composer, changed);
    }

    /** AccentLabel(text) */
    public static void AccentButton(String text, Composer composer, int changed) {
        AccountLabelsKt.AccentLabel(text, composer, changed);
    }
}
