@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float> (the receiver of a keyframes { } block):
// a = durationMillis, a(value, timeStamp) = value at timeStamp; b on the returned KeyframeEntity = its easing (what `using` sets)
package g1

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

typealias j0_2 = KeyframesSpec.KeyframesSpecConfig<Float>

var KeyframesSpec.KeyframesSpecConfig<*>.a: Int
    get() = durationMillis
    set(value) { durationMillis = value }

fun <T> KeyframesSpec.KeyframesSpecConfig<T>.a(value: T, timeStamp: Int): KeyframesSpec.KeyframeEntity<T> = value at timeStamp

var KeyframesSpec.KeyframeEntity<*>.b: Easing
    get() = easing
    set(value) { easing = value }
