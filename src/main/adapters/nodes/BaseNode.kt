// androidx.compose.ui.Modifier.Node
package nodes

/**
 * An alias, so anything declared as extending BaseNode is a real Compose modifier node.
 */
typealias BaseNode = androidx.compose.ui.Modifier.Node
