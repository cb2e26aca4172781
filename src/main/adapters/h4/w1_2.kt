// androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
package h4

/**
 * The same traversal action enum as TraversalAction, under another name.
 */
typealias w1_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
