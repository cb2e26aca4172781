package accountinfo;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

/**
 * AccountInfoScreen.kt's composables in their compiled form (AccountInfoScreenKt), for decompiled
 * Kotlin callers that pass the composer and change flags themselves: a Kotlin line can't, Java can.
 */
public final class AccountInfoScreenCalls {
    private AccountInfoScreenCalls() {}

    /**
     * The info dialog's body text as a composable lambda (AccountInfoDialogContent.kt's
     * infoDialogContent): the content of the dialog card that AllyScreenContent kind 3 draws.
     */
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function2 content = AccountInfoDialogContentKt.getInfoDialogContent();

    /** AccountInfoScreen(navController, viewModel); viewModel is a StateViewModel, always passed, so no default is asked for. */
    public static void accountInfoScreen(NavController navController, Object viewModel, Composer composer, int changed) {
        AccountInfoScreenKt.AccountInfoScreen(navController, (StateViewModel) viewModel, composer, changed, 0);
    }
}
