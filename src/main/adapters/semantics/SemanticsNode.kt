// androidx.compose.ui.semantics.SemanticsNode
package semantics

/**
 * A node of the semantics tree, read by accessibility services and tests.
 */
typealias SemanticsNode = androidx.compose.ui.semantics.SemanticsNode
