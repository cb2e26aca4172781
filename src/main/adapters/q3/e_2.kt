// androidx.compose.ui.graphics.drawscope.DrawStyle
package q3

/**
 * Same type as DrawStyle, so Fill and Stroke values both fit here.
 */
typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
