// androidx.compose.ui.node.TraversableNode
package node

/**
 * Same type as the Compose interface, not a wrapper, so values pass both ways unchanged.
 */
typealias TraversableNode = androidx.compose.ui.node.TraversableNode
