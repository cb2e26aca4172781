// androidx.compose.animation.EnterExitTransitionKt.fadeIn (initialAlpha left at its default)
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Builds a fade-in enter transition from the given spec, with the library's default starting
 * alpha.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float>): EnterTransition = androidx.compose.animation.fadeIn(animationSpec)
