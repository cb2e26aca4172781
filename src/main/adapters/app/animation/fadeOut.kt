// androidx.compose.animation.EnterExitTransitionKt.fadeOut (targetAlpha left at its default)
package app.animation

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Builds a fade-out exit transition from the given spec, with the library's default target alpha.
 */
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>): ExitTransition = androidx.compose.animation.fadeOut(animationSpec)
