// androidx.compose.ui.hapticfeedback.HapticFeedback; a(type) = performHapticFeedback(HapticFeedbackType(type))
@file:JvmName("HapticFeedbacks")
package w3

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias a_2 = HapticFeedback

/**
 * Wraps the raw Int in HapticFeedbackType before asking the feedback to perform it.
 */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
