// androidx.compose.animation.core.InfiniteTransition
package g1

/**
 * Alias only; the rememberInfiniteTransition result from d_2.o is an h0_2 directly.
 */
typealias h0_2 = androidx.compose.animation.core.InfiniteTransition
