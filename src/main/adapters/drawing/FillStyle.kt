// androidx.compose.ui.graphics.drawscope.Fill
package drawing

/**
 * Alias for Compose's Fill draw style, the default used above.
 */
typealias FillStyle = androidx.compose.ui.graphics.drawscope.Fill
