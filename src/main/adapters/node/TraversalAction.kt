// androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
package node

/**
 * An alias rather than a new enum, so its values compare equal to Compose's own.
 */
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
