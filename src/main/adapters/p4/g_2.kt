// androidx.compose.ui.semantics.CustomAccessibilityAction(label, action)
package p4

/**
 * Alias for a labeled accessibility action that runs a callback when invoked.
 */
typealias g_2 = androidx.compose.ui.semantics.CustomAccessibilityAction
