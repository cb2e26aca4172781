// androidx.compose.ui.Modifier
package ui

/**
 * An alias for Compose's Modifier under this package.
 */
typealias Modifier = androidx.compose.ui.Modifier
