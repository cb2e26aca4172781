// androidx.compose.animation.core.FiniteAnimationSpec<IntSize> (the spec a size-animation modifier element holds)
package motion

typealias AnimationSpec = androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>
