// androidx.compose.ui.text.font.Font
package fonts

/**
 * Alias only; every Compose Font, of any kind, is a FontEntry.
 */
typealias FontEntry = androidx.compose.ui.text.font.Font
