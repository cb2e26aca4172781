// androidx.compose.ui.text.input.ImeOptions
package app.text.input

/**
 * A plain alias, so ImeOptions values pass through without any wrapping.
 */
typealias EditorOptions = androidx.compose.ui.text.input.ImeOptions
