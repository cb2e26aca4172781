// androidx.compose.ui.focus.FocusManager
package app.focus

/**
 * Alias for the focus manager, which moves or clears focus.
 */
typealias FocusController = androidx.compose.ui.focus.FocusManager
