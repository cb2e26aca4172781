// androidx.compose.ui.text.font.GenericFontFamily
package fonts

/**
 * Alias only; generic families such as FontFamily.SansSerif are NamedFamily values.
 */
typealias NamedFamily = androidx.compose.ui.text.font.GenericFontFamily
