// androidx.compose.material3.SwipeToDismissBoxState
package p2

/**
 * Alias for the state of a Material 3 swipe-to-dismiss box.
 */
typealias x5_2 = androidx.compose.material3.SwipeToDismissBoxState
