// androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (what InfiniteTransition.animateFloat returns)
package g1

/**
 * Star-projected: any TransitionAnimationState fits, but its values read back as unknown types.
 */
typealias f0_2 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>
