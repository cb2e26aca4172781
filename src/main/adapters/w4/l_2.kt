// androidx.compose.ui.text.font.FontFamily
package w4

/**
 * An alias for Compose's FontFamily.
 */
typealias l_2 = androidx.compose.ui.text.font.FontFamily
