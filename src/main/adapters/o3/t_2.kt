// androidx.compose.ui.graphics.Color (value class) and Color.Companion, colors as packed Long like the compiled code.
// R8 letters of the kept Color.Companion fields in declaration order: b=Black, c=Gray, d=White, e=Red, g=Transparent, h=Unspecified, i=Companion.
@file:JvmName("t_2")
package o3

import androidx.compose.ui.graphics.Color

typealias t_2 = Color

/** Color.box-impl(value): the Color of a packed value */
fun t_2(value: Long): Color = Color(value.toULong())

/** Color.value as the packed Long */
val Color.a: Long get() = value.toLong()

val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.c: Long get() = Gray.value.toLong()
val Color.Companion.d: Long get() = White.value.toLong()
val Color.Companion.e: Long get() = Red.value.toLong()
val Color.Companion.g: Long get() = Transparent.value.toLong()
val Color.Companion.h: Long get() = Unspecified.value.toLong()
val Color.Companion.i: Color.Companion get() = this

/** Color.copy(alpha = alpha) of a packed color */
fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

// Java callers read o3.t_2.e etc. as static members of this file's class.
@JvmField val b: Long = Color.Black.value.toLong()
@JvmField val d: Long = Color.White.value.toLong()
@JvmField val e: Long = Color.Red.value.toLong()
@JvmField val g: Long = Color.Transparent.value.toLong()
@JvmName("b") fun b(alpha: Float, color: Long): Long = Color.b(alpha, color)
