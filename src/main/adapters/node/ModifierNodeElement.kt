// androidx.compose.ui.node.ModifierNodeElement (over Modifier.Node, as the callers create and update it)
package node

typealias ModifierNodeElement = androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>
