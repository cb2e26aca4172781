// androidx.compose.animation.core.VectorizedFiniteAnimationSpec (used raw)
package anim

/**
 * Fixes Compose's finite vectorized animation spec to the base AnimationVector.
 */
typealias VectorAnimation = androidx.compose.animation.core.VectorizedFiniteAnimationSpec<androidx.compose.animation.core.AnimationVector>
