// androidx.compose.ui.graphics.drawscope.DrawScope
package draw

/**
 * Alias for Compose's DrawScope, unchanged.
 */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
