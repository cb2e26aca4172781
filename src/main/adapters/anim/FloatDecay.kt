// androidx.compose.animation.core.FloatDecayAnimationSpec
package anim

/**
 * Second name for Compose's float decay animation spec interface.
 */
typealias FloatDecay = androidx.compose.animation.core.FloatDecayAnimationSpec
