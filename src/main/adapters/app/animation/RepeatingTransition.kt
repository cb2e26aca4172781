// androidx.compose.animation.core.InfiniteTransition (the members the caller reads, startTimeNanos and animations, are internal)
package app.animation

typealias RepeatingTransition = androidx.compose.animation.core.InfiniteTransition
