// androidx.compose.ui.Modifier.Node
package modifier

/**
 * Alias only: subclassing either name gives the same node class.
 */
typealias AttachableNode = androidx.compose.ui.Modifier.Node
