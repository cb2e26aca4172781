// androidx.compose.ui.Modifier.Node
package h3

/**
 * Modifier.Node is the base class for node-based modifier behavior.
 */
typealias q_2 = androidx.compose.ui.Modifier.Node
