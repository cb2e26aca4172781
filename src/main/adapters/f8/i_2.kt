// androidx.compose.animation.core.Easing (R8 moved the fun interface to f8)
package f8

typealias i_2 = androidx.compose.animation.core.Easing
