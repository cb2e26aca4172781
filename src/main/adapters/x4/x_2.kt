// androidx.compose.ui.text.input.TextFieldValue (a = annotatedString, b = selection as packed Long, c = composition)
package x4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias x_2 = TextFieldValue

/** TextFieldValue(annotatedString, selection, composition), selection packed (start high, end low) */
fun x_2(annotatedString: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(annotatedString, TextRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()), composition)

val TextFieldValue.a: AnnotatedString get() = annotatedString

val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

val TextFieldValue.c: TextRange? get() = composition
