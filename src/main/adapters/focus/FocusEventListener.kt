// androidx.compose.ui.focus.FocusEventModifierNode
package focus

/**
 * Alias only; any FocusEventModifierNode implementation is a FocusEventListener unchanged.
 */
typealias FocusEventListener = androidx.compose.ui.focus.FocusEventModifierNode
