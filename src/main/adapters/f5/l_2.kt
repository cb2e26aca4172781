// androidx.compose.ui.unit.IntSize (packed Long): a = packedValue, IntSize.a(x, y) = equals-impl0
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package f5

import androidx.compose.ui.unit.IntSize

typealias l_2 = IntSize

/**
 * This is the raw Long behind the size; equal sizes have equal packed values.
 */
val IntSize.a: Long get() = packedValue

/**
 * It wraps both Longs and compares them, which matches a plain Long comparison of first and
 * second.
 */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = IntSize(first) == IntSize(second)
fun IntSize.Companion.a(first: IntSize, second: Long): Boolean = first == IntSize(second)
