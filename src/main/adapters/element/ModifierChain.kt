// androidx.compose.ui.Modifier
package element

/**
 * This is the same type as Modifier, so chains built either way mix freely.
 */
typealias ModifierChain = androidx.compose.ui.Modifier
