// androidx.compose.ui.graphics.drawscope.ContentDrawScope
package rendering

/**
 * A draw scope whose drawContent paints the wrapped content at that point.
 */
typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
