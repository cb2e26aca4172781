// androidx.compose.ui.text.input.DeleteSurroundingTextCommand
package textinput

/**
 * Compose's DeleteSurroundingTextCommand edit command, named here without its package path.
 */
typealias DeleteSurroundingTextCommand = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
