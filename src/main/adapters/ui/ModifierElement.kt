// androidx.compose.ui.Modifier.Element
package ui

/**
 * An alias for Compose's Modifier.Element.
 */
typealias ModifierElement = androidx.compose.ui.Modifier.Element
