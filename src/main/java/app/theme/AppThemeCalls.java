package app.theme;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Calls the compiled composable theme.AppTheme(darkTheme, content) with the composer and flags a caller passes. */
public final class AppThemeCalls {
    private AppThemeCalls() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AppTheme(boolean darkTheme, Function2 content, Composer composer, int changed) {
        // $default 0: darkTheme is given.
        theme.AppThemeKt.AppTheme(darkTheme, content, composer, changed, 0);
    }
}
