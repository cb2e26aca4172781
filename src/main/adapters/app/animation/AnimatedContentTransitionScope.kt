// androidx.compose.animation.AnimatedContentTransitionScope
package app.animation

/**
 * Generic alias for Compose's AnimatedContentTransitionScope over state type S.
 */
typealias AnimatedContentTransitionScope<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>
