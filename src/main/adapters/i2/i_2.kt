// androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
package i2

/**
 * Alias for Compose's Arrangement.HorizontalOrVertical, an arrangement usable along either axis.
 */
typealias i_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
