// androidx.compose.ui.graphics.GraphicsLayerScope (set* = its property setters, getDensity = density,
// ambientColor/spotColor = ambientShadowColor/spotShadowColor, compositingMode = compositingStrategy)
package o3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

/**
 * A pure alias, so every setter below writes straight into the scope passed in.
 */
typealias LayerScope = GraphicsLayerScope

/**
 * The density of this scope, used to turn dp values into pixels.
 */
fun GraphicsLayerScope.getDensity(): Float = density

fun GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }

fun GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }

fun GraphicsLayerScope.setAlpha(value: Float) { alpha = value }

fun GraphicsLayerScope.setTranslationX(value: Float) { translationX = value }

fun GraphicsLayerScope.setShadowElevation(value: Float) { shadowElevation = value }

/**
 * Sets the pivot that scale and rotation use, given as fractions of the layer's size.
 */
fun GraphicsLayerScope.setTransformOrigin(value: TransformOrigin) { transformOrigin = value }

fun GraphicsLayerScope.setShape(value: Shape) { shape = value }

/**
 * When true, the layer is clipped to the shape set through setShape.
 */
fun GraphicsLayerScope.setClip(value: Boolean) { clip = value }

/**
 * This writes ambientShadowColor, which tints the shadow rather than filling the layer.
 */
fun GraphicsLayerScope.setAmbientColor(value: Color) { ambientShadowColor = value }

fun GraphicsLayerScope.setSpotColor(value: Color) { spotShadowColor = value }

/**
 * Both the getter and the setter go straight to compositingStrategy; nothing is cached here.
 */
var GraphicsLayerScope.compositingMode: CompositingStrategy
    get() = compositingStrategy
    set(value) { compositingStrategy = value }
