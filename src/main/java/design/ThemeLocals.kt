package design

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals the app's theme (theme.AppTheme) provides. */
object ThemeLocals {
    /** The app's text colours; outside AppTheme, those of the light scheme. */
    @JvmField val colors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.of(lightColorScheme()) }
}
