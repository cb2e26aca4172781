// androidx.compose.ui.Alignment.Horizontal
package align

/**
 * Stands for Compose's horizontal alignment interface in this package.
 */
typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
