// androidx.compose.ui.graphics.drawscope.CanvasDrawScope
package q3

/**
 * Alias only; b_2 values are CanvasDrawScope instances, with no wrapping or conversion.
 */
typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
