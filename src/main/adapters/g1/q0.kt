// androidx.compose.animation.core.RepeatMode
package g1

/**
 * RepeatMode chooses whether a repeating animation restarts from its start or reverses.
 */
typealias q0 = androidx.compose.animation.core.RepeatMode
