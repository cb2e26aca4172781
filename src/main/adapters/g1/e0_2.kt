// androidx.compose.animation.core.InfiniteRepeatableSpec
package g1

/**
 * T stays open, so e0_2<Float> means InfiniteRepeatableSpec<Float>.
 */
typealias e0_2<T> = androidx.compose.animation.core.InfiniteRepeatableSpec<T>
