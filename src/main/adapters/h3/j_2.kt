// androidx.compose.ui.Alignment
package h3

/**
 * A two-axis Alignment, which places content in both directions inside its bounds.
 */
typealias j_2 = androidx.compose.ui.Alignment
