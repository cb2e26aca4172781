// androidx.compose.animation.core.SeekableTransitionState (the members the callers read are its private seek machinery)
package g1

typealias z0_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>
