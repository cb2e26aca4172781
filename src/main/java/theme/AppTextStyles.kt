package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Shared text styles of the app's screens (Material 3 defaults). */
object AppTextStyles {
    private val material = Typography()

    @JvmField val heading: TextStyle = material.headlineMedium
    @JvmField val title: TextStyle = material.titleLarge
    @JvmField val body: TextStyle = material.bodyLarge
    @JvmField val buttonLabel: TextStyle = material.labelLarge
}
