// androidx.compose.ui.graphics.Shape
package graphics

/**
 * A Compose Shape gives the outline used for clipping, backgrounds and borders.
 */
typealias Shape = androidx.compose.ui.graphics.Shape
