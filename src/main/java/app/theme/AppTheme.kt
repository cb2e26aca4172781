package app.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** Text styles and font family read by the screens (Material 3 defaults; Java reads them as static fields). */
object AppTheme {
    private val material = Typography()

    @JvmField val fontFamily: FontFamily = appFontFamily
    @JvmField val headingStyle: TextStyle = material.headlineMedium
    @JvmField val titleStyle: TextStyle = material.titleLarge
    @JvmField val bodyStyle: TextStyle = material.bodyLarge
    @JvmField val bodyTextStyle: TextStyle = material.bodyLarge
    @JvmField val textStyle: TextStyle = material.bodyLarge
    @JvmField val defaultTextStyle: TextStyle = material.bodyLarge
    @JvmField val labelStyle: TextStyle = material.labelLarge
}

/**
 * The compiled call of the theme composable theme.AppTheme(darkTheme, content) as decompiled code
 * makes it (its restart lambda): the composer and changed flags are handed on through Java.
 */
fun AppTheme(changed: Int, content: Function2<Composer, Int, Any?>, composer: Composer, darkTheme: Boolean) {
    AppThemeCalls.AppTheme(darkTheme, content, composer, changed)
}
