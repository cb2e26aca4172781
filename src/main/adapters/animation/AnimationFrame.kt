// androidx.compose.animation.core.AnimationScope (spec = typeConverter)
package animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/**
 * Names the animation scope with an erased value type and gives its type converter another name.
 */
typealias AnimationFrame = AnimationScope<Any?, AnimationVector>

val <T, V : AnimationVector> AnimationScope<T, V>.spec: TwoWayConverter<T, V> get() = typeConverter
/**
 * The same function serves values and velocities, because a TwoWayConverter has only one
 * vector-to-value conversion.
 */
val <T, V : AnimationVector> TwoWayConverter<T, V>.velocityFromVector: (V) -> T get() = convertFromVector
