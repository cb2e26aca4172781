/*
 * Gives local names to Compose's internal immutable typeface result and to the value it holds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// androidx.compose.ui.text.font.TypefaceResult.Immutable (Kotlin-internal; a = value)
package w4

import androidx.compose.ui.text.font.TypefaceResult

typealias e0_2 = TypefaceResult.Immutable

val TypefaceResult.Immutable.a: Any get() = value
