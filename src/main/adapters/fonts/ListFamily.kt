// androidx.compose.ui.text.font.FontListFontFamily
package fonts

/**
 * Alias only; FontListFontFamily values are ListFamily values with no conversion.
 */
typealias ListFamily = androidx.compose.ui.text.font.FontListFontFamily
