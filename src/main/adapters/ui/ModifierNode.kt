// androidx.compose.ui.Modifier.Node
package ui

/**
 * An alias for Compose's Modifier.Node.
 */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
