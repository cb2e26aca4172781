// androidx.compose.animation.core.VectorizedAnimationSpec<AnimationVector1D>; z = getVelocityFromNanos
package g1

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec

/**
 * The vector is fixed to AnimationVector1D, while the z extension below stays generic, passing
 * playTimeNanos and the three vectors on in order to get the velocity at that time.
 */
typealias b2_2 = VectorizedAnimationSpec<AnimationVector1D>

/** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
fun <V : AnimationVector> VectorizedAnimationSpec<V>.z(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
    getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
