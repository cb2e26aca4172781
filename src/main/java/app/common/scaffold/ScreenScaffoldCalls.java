package app.common.scaffold;

import androidx.compose.runtime.Composer;
import app.topbar.TopBarConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * app.scaffold.ScreenScaffoldKt's ScreenScaffold in its compiled form, for the Kotlin bridge
 * beside it: a Kotlin line can't pass the composer and change flags to a composable, Java can.
 */
public final class ScreenScaffoldCalls {
    private ScreenScaffoldCalls() {}

    /** ScreenScaffold(topBar, onClickBack, content); it has no defaults, so no default mask is passed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ScreenScaffold(TopBarConfig topBar, Function0 onClickBack, Function3 content, Composer composer, int changed) {
        app.scaffold.ScreenScaffoldKt.ScreenScaffold(topBar, onClickBack, content, composer, changed);
    }
}
