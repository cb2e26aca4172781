// androidx.compose.animation.core.Animatable
package g1

typealias c_2<T, V> = androidx.compose.animation.core.Animatable<T, V>

/** internalState (internal field), the AnimationState that asState() returns */
val <T, V : androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.Animatable<T, V>.c:
    androidx.compose.animation.core.AnimationState<T, V>
    get() = asState() as androidx.compose.animation.core.AnimationState<T, V>
