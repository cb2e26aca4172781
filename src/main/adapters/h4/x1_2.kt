// androidx.compose.ui.node.TraversableNode
package h4

/**
 * TraversableNode lets a node find ancestors or descendants that share its traverseKey.
 */
typealias x1_2 = androidx.compose.ui.node.TraversableNode
