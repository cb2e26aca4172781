package ui.components;

import androidx.compose.runtime.Composer;
import app.shortcuts.ErrorState;
import app.shortcuts.LoadingState;
import app.shortcuts.UiState;
import app.uistate.ShortcutsUiState;
import app.uistate.UiStateError;
import app.uistate.UiStateSuccess;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ComponentsKt's composables in their compiled form, under the names the decompiled Kotlin
 * callers use, who pass the composer and change flags themselves (a Kotlin line can't, Java can).
 */
public final class Components {
    private Components() {}

    /**
     * ScreenContent(uiState, title, loadingMessage, showBack, backIconRes, backDescriptionRes,
     * onClickBack, bottomBar, content, errorContent, loadingContent). The callers' flags cover the
     * first ten arguments; the eleventh gets none (0, uncertain). The callers' states are UiStateProvider's (Idle while
     * loading, an error, or the loaded data), shown as ScreenContent reads them; their content takes the loaded data.
     */
    public static void StateScreen(UiState uiState, String title, String loadingMessage, boolean showBack, int backIconRes,
                                   int backDescriptionRes, Function0 onClickBack, Function2 bottomBar, Function2 content,
                                   Function3 errorContent, Function2 loadingContent, Composer composer, int changed,
                                   int defaults) {
        Function2 body = content;
        if (uiState instanceof UiStateSuccess) {
            Object data = ((UiStateSuccess<?>) uiState).getData();
            Function3 withData = (Function3) (Object) content;
            body = (bodyComposer, bodyChanged) -> withData.invoke(data, bodyComposer, 0);
        } else if (uiState instanceof UiStateError) {
            uiState = new ErrorState(Objects.toString(((UiStateError) uiState).getMessage(), ""));
        } else if (uiState == ShortcutsUiState.Idle.INSTANCE) {
            uiState = LoadingState.INSTANCE;
        }
        ComponentsKt.ScreenContent(uiState, title, loadingMessage, showBack, backIconRes, backDescriptionRes, onClickBack,
                bottomBar, body, errorContent, loadingContent, composer, changed, 0, defaults);
    }

    /** PaddedButton(btnText, enabled, paddingTop, paddingBottom, paddingStart, paddingEnd, onClick) */
    public static void PrimaryButton(String btnText, boolean enabled, float paddingTop, float paddingBottom, float paddingStart,
                                     float paddingEnd, Function0 onClick, Composer composer, int changed, int defaults) {
        ComponentsKt.PaddedButton(btnText, enabled, paddingTop, paddingBottom, paddingStart, paddingEnd, onClick,
                composer, changed, defaults);
    }

    /** TextActionButton(btnText, textColor, enabled, onClick), the color as a packed Long */
    public static void ColoredTextButton(String btnText, long textColor, boolean enabled, Function0 onClick, Composer composer,
                                         int changed, int defaults) {
        PackedColorButtons.TextActionButtonPacked(btnText, textColor, enabled, onClick, composer, changed, defaults);
    }

    /** MessageDialog(message, onDismiss): the info text with a close button */
    public static void InfoDialog(String message, Function0 onDismiss, Composer composer, int changed) {
        ComponentsKt.MessageDialog(message, onDismiss, composer, changed);
    }

    /**
     * TopBarScaffold(title, isLoading, onClickBack, loadingMessage, backIconRes, backDescriptionRes,
     * bottomBar, content)
     */
    public static void ScreenScaffold(String title, boolean isLoading, Function0 onClickBack, String loadingMessage,
                                      int backIconRes, int backDescriptionRes, Function2 bottomBar, Function2 content,
                                      Composer composer, int changed, int defaults) {
        ComponentsKt.TopBarScaffold(title, isLoading, onClickBack, loadingMessage, backIconRes, backDescriptionRes, bottomBar,
                content, composer, changed, defaults);
    }

    /** LoadingContainer(useScaffold, topBar, bottomBar, isLoading, loadingText, content) */
    public static void LoadingContainer(boolean useScaffold, Function2 topBar, Function2 bottomBar, boolean isLoading,
                                        String loadingText, Function2 content, Composer composer, int changed, int defaults) {
        ComponentsKt.LoadingContainer(useScaffold, topBar, bottomBar, isLoading, loadingText, content, composer, changed,
                defaults);
    }
}
