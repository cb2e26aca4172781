// androidx.compose.animation.core.FloatSpringSpec
package anim

/**
 * Second name for Compose's float spring spec class.
 */
typealias FloatSpring = androidx.compose.animation.core.FloatSpringSpec
