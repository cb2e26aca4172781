// androidx.compose.animation.core.EasingKt; R8 letters of its kept fields in declaration order (b is FastOutLinearInEasing: TopAppBarColors.containerColor eases with it)
package g1

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutLinearInEasing

object x_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = FastOutLinearInEasing
    @JvmField val c: Easing = LinearEasing
}
