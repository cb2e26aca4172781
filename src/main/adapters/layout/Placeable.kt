// androidx.compose.ui.layout.Placeable
package layout

/**
 * Another name for a measured layout child that is ready to be placed.
 */
typealias Placeable = androidx.compose.ui.layout.Placeable
