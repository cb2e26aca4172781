// androidx.compose.animation.core.AnimationSpecKt.tween (delay and easing left at their defaults)
package animationspec

import androidx.compose.animation.core.TweenSpec

fun <T> tween(durationMillis: Int): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis)
