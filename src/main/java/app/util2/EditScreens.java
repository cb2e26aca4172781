package app.util2;

import androidx.compose.runtime.Composer;
import app.topbar.TopBarConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The editing screens' scaffold under the name the shortcut editor's compiled call uses
 * (EditShortcutScaffold: top bar, back action, content): app.scaffold.ScreenScaffold, which the ally
 * editor uses for the same top bar with Save and back over its form. Java, because a Kotlin line
 * can't pass the composer and change flags to a composable.
 */
public final class EditScreens {
    private EditScreens() {}

    /**
     * ScreenScaffold(topBar, onClickBack, content), the flags handed on unchanged. The shortcut editor's body takes no
     * parameter, so the back action the scaffold hands its content is dropped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void EditScreenScaffold(TopBarConfig topBar, Function0 onBack, Function2 content, Composer composer, int changed) {
        Function3 body = (back, bodyComposer, flags) -> content.invoke(bodyComposer, 0);
        app.scaffold.ScreenScaffoldKt.ScreenScaffold(topBar, onBack, body, composer, changed);
    }
}
