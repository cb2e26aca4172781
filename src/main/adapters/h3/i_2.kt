// androidx.compose.ui.Alignment.Vertical
package h3

/**
 * Alignment.Vertical places content along the y axis only, as in a row.
 */
typealias i_2 = androidx.compose.ui.Alignment.Vertical
