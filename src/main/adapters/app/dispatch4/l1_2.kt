// androidx.compose.ui.platform.CompositionLocalsKt (R8 name app.dispatch4.l1_2): l = LocalHapticFeedback
package app.dispatch4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * An object, so Java can read the haptic feedback local as a static field.
 */
object l1_2 {
    /**
     * Reading it inside composition gives the HapticFeedback provided at that point of the tree.
     */
    @JvmField val l: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
}
