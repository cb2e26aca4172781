// androidx.compose.ui.text.style.TextDecoration (R8 name d5.l_2: the TextDecoration saver restores
// d5.l_2(mask)); c = Underline, the static after Companion (a) and None (b)
package d5

import androidx.compose.ui.text.style.TextDecoration

typealias l_2 = TextDecoration

val TextDecoration.Companion.c: TextDecoration get() = TextDecoration.Underline
