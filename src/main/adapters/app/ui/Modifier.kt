// androidx.compose.ui.Modifier
package app.ui

/**
 * A plain alias, so code naming Modifier gets Compose's Modifier itself.
 */
typealias Modifier = androidx.compose.ui.Modifier
