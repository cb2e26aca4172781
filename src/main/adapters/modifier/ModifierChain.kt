// androidx.compose.ui.Modifier
package modifier

/**
 * Same type as UiModifier and Modifier; all three names mix freely.
 */
typealias ModifierChain = androidx.compose.ui.Modifier
