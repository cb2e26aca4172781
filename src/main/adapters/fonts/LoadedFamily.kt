// androidx.compose.ui.text.font.LoadedFontFamily
package fonts

/**
 * Alias only; LoadedFontFamily values pass through as LoadedFamily unchanged.
 */
typealias LoadedFamily = androidx.compose.ui.text.font.LoadedFontFamily
