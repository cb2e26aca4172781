// androidx.compose.foundation.shape.PercentCornerSize (private), built through the public CornerSize(percent)
package w1

import androidx.compose.foundation.shape.CornerSize

/** CornerSize(percent): the callers pass whole percentages as Float */
fun c_2(percent: Float): CornerSize = CornerSize(percent.toInt())
