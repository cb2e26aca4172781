// androidx.compose.ui.graphics.Brush
package graphics

/**
 * Brush fills shapes or text with a solid color or a gradient.
 */
typealias Fill = androidx.compose.ui.graphics.Brush
