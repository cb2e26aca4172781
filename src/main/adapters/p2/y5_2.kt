// androidx.compose.material3.SwipeToDismissBoxValue
package p2

/**
 * Alias for the anchored values a swipe-to-dismiss box settles on.
 */
typealias y5_2 = androidx.compose.material3.SwipeToDismissBoxValue
