@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.compose.animation.core.AnimationVector1D; e(index, value) = set (internal, what the seek code writes with)
package g1

import androidx.compose.animation.core.AnimationVector1D

typealias l_2 = AnimationVector1D

/** set(index, value) */
fun AnimationVector1D.e(index: Int, value: Float) = set(index, value)
