// androidx.compose.ui.graphics.Matrix (value class over a FloatArray): a = values
package o3

import androidx.compose.ui.graphics.Matrix

typealias e0_2 = Matrix

/** values */
val Matrix.a: FloatArray get() = values
