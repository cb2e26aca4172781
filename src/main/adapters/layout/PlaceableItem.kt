// androidx.compose.ui.layout.Placeable
package layout

/**
 * A second name for the same measured-child type as Placeable.
 */
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
