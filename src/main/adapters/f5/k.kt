// androidx.compose.ui.unit.IntRect (a = left, b = top, c = right, d = bottom; c() = width)
package f5

import androidx.compose.ui.unit.IntRect

typealias k = IntRect

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom

fun IntRect.c(): Int = width

/** height (b() beside c() = width; e.g. material3 DropdownMenu's transform origin) */
fun IntRect.b(): Int = height
