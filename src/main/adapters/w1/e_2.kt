// androidx.compose.foundation.shape.RoundedCornerShapeKt (a = CircleShape, a(size) = RoundedCornerShape(size.dp))
package w1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** CircleShape */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size) with the corner size in dp */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(size) with the corner size in dp (the callers write whole dp values as Int) */
    @JvmStatic fun a(size: Int): RoundedCornerShape = a(size.toFloat())
}
