// androidx.compose.ui.graphics.drawscope.Stroke; h_2(width, miter, cap, join, pathEffect, mask) is its $default constructor
package q3

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

typealias h_2 = Stroke

fun h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke =
    drawing.StrokeStyle(width, miter, cap, join, pathEffect, mask)
