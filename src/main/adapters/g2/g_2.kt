// androidx.compose.foundation.text.input.TextFieldState; R8's b() is its internal value (a
// TextFieldCharSequence) and c on that value its text. The internal value type is not named here:
// b() hands back the state, and c reads the same characters through the public TextFieldState.text.
package g2

import androidx.compose.foundation.text.input.TextFieldState

typealias g_2 = TextFieldState

/** value (internal): the state stands in for its current TextFieldCharSequence */
fun TextFieldState.b(): TextFieldState = this

/** value.text: the characters the field holds */
val TextFieldState.c: CharSequence get() = this.text
