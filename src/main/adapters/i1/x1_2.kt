// androidx.compose.foundation.ScrollState
package i1

/**
 * Alias for Compose's ScrollState, the type p_2.k returns and p_2.n takes.
 */
typealias x1_2 = androidx.compose.foundation.ScrollState
