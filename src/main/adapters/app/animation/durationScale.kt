@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.compose.animation.core.SuspendAnimationKt.durationScale (internal: the MotionDurationScale factor of a context, 1 when absent)
package app.animation

import androidx.compose.animation.core.durationScale as libraryDurationScale
import kotlin.coroutines.CoroutineContext

val CoroutineContext.durationScale: Float get() = libraryDurationScale
