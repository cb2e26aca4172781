// androidx.compose.ui.graphics.Canvas (AndroidCanvas): g() = save(), s() = restore()
package o3

import androidx.compose.ui.graphics.Canvas

typealias b_2 = Canvas

/** save() */
fun Canvas.g() = save()

/** restore() */
fun Canvas.s() = restore()
