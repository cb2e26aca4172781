// androidx.compose.ui.hapticfeedback.HapticFeedback (LocalHapticFeedback's value); perform(type) = performHapticFeedback(HapticFeedbackType(type))
package feedback

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias PressFeedback = HapticFeedback

/**
 * Any Int is wrapped as-is into HapticFeedbackType; this function does no range or validity check.
 */
fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
