// androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
package h4

/**
 * Tells a descendant traversal to continue, to skip a subtree or to stop.
 */
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
