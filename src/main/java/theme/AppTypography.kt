package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The app's font family; the res folder has no fonts, so it is the default family. */
val AppFontFamily: FontFamily = FontFamily.Default

/** The app's font family and text styles (Material 3 defaults). */
object AppTypography {
    private val material = Typography()

    @JvmField val fontFamily: FontFamily = AppFontFamily
    @JvmField val headline: TextStyle = material.headlineMedium
    @JvmField val body: TextStyle = material.bodyLarge
    @JvmField val bodyStyle: TextStyle = material.bodyLarge
    @JvmField val bodyTextStyle: TextStyle = material.bodyLarge
    @JvmField val buttonStyle: TextStyle = material.labelLarge
    @JvmField val captionStyle: TextStyle = material.bodySmall
    @JvmField val label: TextStyle = material.labelLarge
}
