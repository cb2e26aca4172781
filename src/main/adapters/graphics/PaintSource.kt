// androidx.compose.ui.graphics.Brush
package graphics

/**
 * Another name for Brush, the color or gradient that a draw call uses.
 */
typealias PaintSource = androidx.compose.ui.graphics.Brush
