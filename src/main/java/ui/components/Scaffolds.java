package ui.components;

import androidx.compose.runtime.Composer;
import app.shortcuts.UiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screens' scaffolds in their compiled form, under the name the decompiled Kotlin callers use,
 * who pass the composer and change flags themselves (a Kotlin line can't, Java can). The state
 * form is ComponentsKt.ScreenContent, the plain form ComponentsKt.LoadingContainer.
 */
public final class Scaffolds {
    private Scaffolds() {}

    /** The state form: Components.StateScreen. */
    public static void screenScaffold(UiState uiState, String title, String loadingMessage, boolean showBack, int backIconRes,
                                      int backDescriptionRes, Function0 onClickBack, Function2 bottomBar, Function2 content,
                                      Function3 errorContent, Function2 loadingContent, Composer composer, int changed,
                                      int defaults) {
        Components.StateScreen(uiState, title, loadingMessage, showBack, backIconRes, backDescriptionRes, onClickBack,
                bottomBar, content, errorContent, loadingContent, composer, changed, defaults);
    }

    /** The plain form: Components.LoadingContainer. */
    public static void screenScaffold(boolean useScaffold, Function2 topBar, Function2 bottomBar, boolean isLoading,
                                      String loadingText, Function2 content, Composer composer, int changed, int defaults) {
        Components.LoadingContainer(useScaffold, topBar, bottomBar, isLoading, loadingText, content, composer, changed,
                defaults);
    }
}
