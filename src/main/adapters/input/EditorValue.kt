// androidx.compose.ui.text.input.TextFieldValue (styled = annotatedString)
package input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Alias for Compose's TextFieldValue; styled exposes its text with span styles as an
 * AnnotatedString.
 */
typealias EditorValue = TextFieldValue

val TextFieldValue.styled: AnnotatedString get() = annotatedString
