// androidx.compose.ui.graphics.GraphicsLayerScope
package graphics

/**
 * GraphicsLayerScope sets a layer's scale, rotation, alpha, clip shape and transform origin.
 */
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
