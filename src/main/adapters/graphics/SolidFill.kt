// androidx.compose.ui.graphics.SolidColor; SolidFill(packed color) builds one from the packed Long the code holds
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidFill = SolidColor

/** SolidColor(Color(value)) */
fun SolidFill(value: Long): SolidColor = SolidColor(Color(value.toULong()))
