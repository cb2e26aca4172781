// androidx.compose.ui.Modifier
package modifier

/**
 * Another name for Modifier, equal to ModifierChain; values pass unconverted.
 */
typealias UiModifier = androidx.compose.ui.Modifier
