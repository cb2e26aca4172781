package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The app's font family; the res folder has no fonts, so it is the default family. */
val appFontFamily: FontFamily = theme.AppFontFamily

/** Label text (Material 3 labelLarge). */
val LabelTextStyle: TextStyle = Typography().labelLarge

/** Body text (Material 3 bodyLarge). */
val bodyTextStyle: TextStyle = Typography().bodyLarge

/** Text of the home buttons (Material 3 labelLarge, the button text style). */
val buttonTextStyle: TextStyle = Typography().labelLarge

object AppFonts {
    @JvmField val fontFamily: FontFamily = app.theme.appFontFamily
}

object Fonts {
    @JvmField val appFontFamily: FontFamily = app.theme.appFontFamily
}
