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

/**
 * R8's field Y of FontWeight, read for the 18sp labels (the Done label of DoneButtonStyledText, the
 * glasses screens' titles): FontWeight.Bold (700), the weight the app's other 18sp labels set
 * (captionText, ComposeContentDispatcher's rows). A reading: the field order R8 left gives no letter Y.
 */
val FontWeight.Companion.Y: FontWeight get() = FontWeight.Bold
