// androidx.compose.material3.SwipeToDismissBoxState
package app.material

/**
 * Alias for the state that tracks a swipe-to-dismiss box's current and target values.
 */
typealias SwipeBoxState = androidx.compose.material3.SwipeToDismissBoxState
