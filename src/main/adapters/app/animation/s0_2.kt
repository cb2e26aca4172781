// androidx.compose.animation.EnterExitTransitionKt (a = fadeIn, b = fadeOut) with $default mask; R8 dropped the alpha argument,
// which every caller leaves at its default (mask bit 1)
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object s0_2 {
    /** fadeIn(animationSpec, initialAlpha = 0f) */
    @JvmStatic fun a(animationSpec: FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") mask: Int): EnterTransition =
        fadeIn(animationSpec)

    /** fadeOut(animationSpec, targetAlpha = 0f) */
    @JvmStatic fun b(animationSpec: FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") mask: Int): ExitTransition =
        fadeOut(animationSpec)
}
