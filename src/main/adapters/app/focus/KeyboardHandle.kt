// androidx.compose.ui.platform.SoftwareKeyboardController
package app.focus

/**
 * Alias for the controller that shows or hides the software keyboard.
 */
typealias KeyboardHandle = androidx.compose.ui.platform.SoftwareKeyboardController
