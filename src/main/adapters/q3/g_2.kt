// androidx.compose.ui.graphics.drawscope.Fill (a = the object itself)
package q3

import androidx.compose.ui.graphics.drawscope.Fill

typealias g_2 = Fill

val Fill.a: Fill get() = Fill
