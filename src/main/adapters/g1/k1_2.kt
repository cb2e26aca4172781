// androidx.compose.animation.core.TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocityVector)
package g1

typealias k1_2<T, V> = androidx.compose.animation.core.TargetBasedAnimation<T, V>
