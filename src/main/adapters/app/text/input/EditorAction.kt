// androidx.compose.ui.text.input.ImeAction (a value class over an Int); value = the unboxed action, as compiled code passes it
package app.text.input

import androidx.compose.ui.text.input.ImeAction

typealias EditorAction = ImeAction

val ImeAction.value: ImeAction get() = this
