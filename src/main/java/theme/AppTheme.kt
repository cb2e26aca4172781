package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import design.AppColors
import design.ThemeLocals

/**
 * The app's theme: MaterialTheme with the app's light or dark colour scheme, and the app's text
 * colours ([AppColors]) provided under [ThemeLocals.colors], taken from the same scheme.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colorScheme = if (darkTheme) darkScheme else lightScheme
    MaterialTheme(colorScheme = colorScheme) {
        CompositionLocalProvider(ThemeLocals.colors provides AppColors.of(colorScheme), content = content)
    }
}

private fun c(value: Long): Color = Color(value.toULong())

// ColorPalette holds six schemes of 35 colours each, in the order below (plus a few single colours):
// light (swatch001-035), its medium- and high-contrast forms (038-072, 073-107), dark (108-142) and
// its medium- and high-contrast forms (145-179, 180-214). The theme uses the light and dark ones.
private val lightScheme: ColorScheme = lightColorScheme(
    primary = c(ColorPalette.swatch001),
    onPrimary = c(ColorPalette.swatch002),
    primaryContainer = c(ColorPalette.swatch003),
    onPrimaryContainer = c(ColorPalette.swatch004),
    secondary = c(ColorPalette.swatch005),
    onSecondary = c(ColorPalette.swatch006),
    secondaryContainer = c(ColorPalette.swatch007),
    onSecondaryContainer = c(ColorPalette.swatch008),
    tertiary = c(ColorPalette.swatch009),
    onTertiary = c(ColorPalette.swatch010),
    tertiaryContainer = c(ColorPalette.swatch011),
    onTertiaryContainer = c(ColorPalette.swatch012),
    error = c(ColorPalette.swatch013),
    onError = c(ColorPalette.swatch014),
    errorContainer = c(ColorPalette.swatch015),
    onErrorContainer = c(ColorPalette.swatch016),
    background = c(ColorPalette.swatch017),
    onBackground = c(ColorPalette.swatch018),
    surface = c(ColorPalette.swatch019),
    onSurface = c(ColorPalette.swatch020),
    surfaceVariant = c(ColorPalette.swatch021),
    onSurfaceVariant = c(ColorPalette.swatch022),
    outline = c(ColorPalette.swatch023),
    outlineVariant = c(ColorPalette.swatch024),
    scrim = c(ColorPalette.swatch025),
    inverseSurface = c(ColorPalette.swatch026),
    inverseOnSurface = c(ColorPalette.swatch027),
    inversePrimary = c(ColorPalette.swatch028),
    surfaceDim = c(ColorPalette.swatch029),
    surfaceBright = c(ColorPalette.swatch030),
    surfaceContainerLowest = c(ColorPalette.swatch031),
    surfaceContainerLow = c(ColorPalette.swatch032),
    surfaceContainer = c(ColorPalette.swatch033),
    surfaceContainerHigh = c(ColorPalette.swatch034),
    surfaceContainerHighest = c(ColorPalette.swatch035),
)

private val darkScheme: ColorScheme = darkColorScheme(
    primary = c(ColorPalette.swatch108),
    onPrimary = c(ColorPalette.swatch109),
    primaryContainer = c(ColorPalette.swatch110),
    onPrimaryContainer = c(ColorPalette.swatch111),
    secondary = c(ColorPalette.swatch112),
    onSecondary = c(ColorPalette.swatch113),
    secondaryContainer = c(ColorPalette.swatch114),
    onSecondaryContainer = c(ColorPalette.swatch115),
    tertiary = c(ColorPalette.swatch116),
    onTertiary = c(ColorPalette.swatch117),
    tertiaryContainer = c(ColorPalette.swatch118),
    onTertiaryContainer = c(ColorPalette.swatch119),
    error = c(ColorPalette.swatch120),
    onError = c(ColorPalette.swatch121),
    errorContainer = c(ColorPalette.swatch122),
    onErrorContainer = c(ColorPalette.swatch123),
    background = c(ColorPalette.swatch124),
    onBackground = c(ColorPalette.swatch125),
    surface = c(ColorPalette.swatch126),
    onSurface = c(ColorPalette.swatch127),
    surfaceVariant = c(ColorPalette.swatch128),
    onSurfaceVariant = c(ColorPalette.swatch129),
    outline = c(ColorPalette.swatch130),
    outlineVariant = c(ColorPalette.swatch131),
    scrim = c(ColorPalette.swatch132),
    inverseSurface = c(ColorPalette.swatch133),
    inverseOnSurface = c(ColorPalette.swatch134),
    inversePrimary = c(ColorPalette.swatch135),
    surfaceDim = c(ColorPalette.swatch136),
    surfaceBright = c(ColorPalette.swatch137),
    surfaceContainerLowest = c(ColorPalette.swatch138),
    surfaceContainerLow = c(ColorPalette.swatch139),
    surfaceContainer = c(ColorPalette.swatch140),
    surfaceContainerHigh = c(ColorPalette.swatch141),
    surfaceContainerHighest = c(ColorPalette.swatch142),
)
