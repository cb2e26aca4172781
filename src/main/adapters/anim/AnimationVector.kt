// androidx.compose.animation.core.AnimationVector
package anim

/**
 * Second name for Compose's AnimationVector base class.
 */
typealias AnimationVector = androidx.compose.animation.core.AnimationVector
