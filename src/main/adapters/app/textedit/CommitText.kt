// androidx.compose.ui.text.input.CommitTextCommand
package app.textedit

/**
 * A plain alias, so CommitTextCommand values pass through without any wrapping.
 */
typealias CommitText = androidx.compose.ui.text.input.CommitTextCommand
