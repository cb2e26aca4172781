// androidx.compose.animation.core.FloatAnimationSpec
package anim

/**
 * Second name for Compose's float animation spec interface.
 */
typealias FloatAnimation = androidx.compose.animation.core.FloatAnimationSpec
