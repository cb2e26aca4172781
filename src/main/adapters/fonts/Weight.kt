// androidx.compose.ui.text.font.FontWeight
package fonts

import androidx.compose.ui.text.font.FontWeight

typealias Weight = androidx.compose.ui.text.font.FontWeight

/** FontWeight.W400: FontMatcher prefers lighter faces below it */
val FontWeight.Companion.LIGHT_LIMIT: FontWeight get() = FontWeight.W400

/** FontWeight.W500: FontMatcher prefers heavier faces above it */
val FontWeight.Companion.HEAVY_LIMIT: FontWeight get() = FontWeight.W500

/**
 * The speaking-rate row label's weight (ObvaRenLambda, 18sp): FontWeight.Bold, the weight the
 * app's other 18sp row labels set (ComposeContentDispatcher's Weight(700)). A reading.
 */
val FontWeight.Companion.EMPHASIS: FontWeight get() = FontWeight.Bold
