package ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The app's font family (theme.AppFontFamily). */
val AppFontFamily: FontFamily = theme.AppFontFamily

/** Typography of the Ally chat screens (Material 3 defaults; the app's font family). */
object AllyTypography {
    @JvmField val fontFamily: FontFamily = theme.AppFontFamily
    @JvmField val titleStyle: TextStyle = Typography().titleLarge
}
