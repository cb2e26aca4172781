// androidx.compose.ui.node.LayoutAwareModifierNode
package h4

/**
 * LayoutAwareModifierNode receives callbacks when its layout is placed or remeasured.
 */
typealias u_2 = androidx.compose.ui.node.LayoutAwareModifierNode
