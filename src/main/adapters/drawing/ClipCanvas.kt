// androidx.compose.ui.graphics.drawscope.DrawTransform (clipRect with the ClipOp as its Int: 0 = Difference, 1 = Intersect)
package drawing

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias ClipCanvas = DrawTransform

fun DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
