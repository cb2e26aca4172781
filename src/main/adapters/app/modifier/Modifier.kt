// androidx.compose.ui.Modifier
package app.modifier

/**
 * Lets app code write Modifier while importing it from this package.
 */
typealias Modifier = androidx.compose.ui.Modifier
