// androidx.compose.ui.geometry.Size (value class over a packed Long): valuesEqual = equals-impl0, isEmpty, SizeValue(packed) = the boxed Size
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package geometry

import androidx.compose.ui.geometry.Size

typealias SizeValue = Size

fun Size.Companion.valuesEqual(first: Long, second: Long): Boolean = Size(first) == Size(second)

fun Size.Companion.isEmpty(packed: Long): Boolean = Size(packed).isEmpty()
