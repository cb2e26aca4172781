// androidx.compose.ui.layout.Placeable.PlacementScope
package layout

/**
 * Another name for the scope inside which measured children are placed.
 */
typealias Placer = androidx.compose.ui.layout.Placeable.PlacementScope
