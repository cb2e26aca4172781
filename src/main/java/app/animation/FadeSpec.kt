package app.animation

import androidx.compose.animation.core.FiniteAnimationSpec

// Fade whose target alpha is fixed at 0.
data class FadeSpec(
    val animationSpec: FiniteAnimationSpec<Float>,
) {
    /**
     * Only animationSpec is stored; the alpha is always printed as 0.0.
     */
    override fun toString(): String {
        return "Fade(alpha=0.0, animationSpec=$animationSpec)"
    }
}
