// androidx.compose.foundation.layout.Arrangement.Vertical
package q1

/**
 * Alias for arrangements that place children along a vertical axis.
 */
typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
