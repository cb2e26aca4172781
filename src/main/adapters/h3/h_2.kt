// androidx.compose.ui.Alignment.Horizontal
package h3

/**
 * Alignment.Horizontal places content along the x axis only, as in a column.
 */
typealias h_2 = androidx.compose.ui.Alignment.Horizontal
