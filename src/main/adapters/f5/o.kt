// androidx.compose.ui.unit.TextUnit (value class over a packed Long); b(v) = rawType, c(v) = value, o.b = Companion, a = the unboxed value
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package f5

import androidx.compose.ui.unit.TextUnit

typealias o = TextUnit

val TextUnit.Companion.b: TextUnit.Companion get() = this

fun TextUnit.Companion.b(packed: Long): Long = TextUnit(packed).rawType

fun TextUnit.Companion.c(packed: Long): Float = TextUnit(packed).value

val TextUnit.a: TextUnit get() = this
