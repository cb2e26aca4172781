// androidx.compose.animation.core.TweenSpec<Float>; z1_2(durationMillis, easing, mask) is the constructor with delay at its default
package g1

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

typealias z1_2 = TweenSpec<Float>

/** TweenSpec(durationMillis, delay, easing) with $default mask (bit 0 durationMillis, bit 1 delay, bit 2 easing) */
fun z1_2(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> =
    if (mask and 4 != 0) {
        TweenSpec(if (mask and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis)
    } else {
        TweenSpec(if (mask and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis, 0, easing)
    }
