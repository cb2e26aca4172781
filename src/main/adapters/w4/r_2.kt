// androidx.compose.ui.text.font.FontWeight
package w4

import androidx.compose.ui.text.font.FontWeight

typealias r_2 = androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion (R8 kept it as a static field) */
val FontWeight.Companion.b: FontWeight.Companion get() = FontWeight.Companion

/** FontWeight.W400 (= FontWeight.Normal) */
val FontWeight.Companion.f: FontWeight get() = FontWeight.W400

/** weight */
val FontWeight.a: Int get() = weight
