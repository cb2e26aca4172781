// androidx.compose.ui.unit.LayoutDirection
package units

/**
 * An alias for Compose's LayoutDirection.
 */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
