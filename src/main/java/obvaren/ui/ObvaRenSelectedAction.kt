/*
 * Records a chosen ObvaRen rate in the view model, announces it to accessibility services when
 * touch exploration is on, and then passes the rate string to onRateSelected.
 */
package obvaren.ui

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import audio.focus.AccessibilityEventFactory
import com.cysarex.assistant.R
import com.cysarex.assistant.settings.ally.obvaren.ObvaRen

class ObvaRenSelectedAction(
    val viewModel: ObvaRenViewModel,
    val rate: ObvaRen,
    val accessibilityManager: AccessibilityManager,
    val context: Context,
    val onRateSelected: (String) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.rateState.value = rate.value
        // The event is built and sent only when both flags are on, because sendAccessibilityEvent
        // throws IllegalStateException if accessibility is disabled.
        if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
            val announcement = (
                if (Build.VERSION.SDK_INT >= 33) {
                    AccessibilityEventFactory.newAccessibilityEvent()
                } else {
                    // Below API 33, the deprecated obtain factory builds the TYPE_ANNOUNCEMENT
                    // event.
                    @Suppress("DEPRECATION")
                    AccessibilityEvent.obtain(
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                    )
                }
                ).apply {
                text.add(
                    context.getString(R.string.rate_selected_announcement, rate.displayName),
                )
            }
            accessibilityManager.sendAccessibilityEvent(announcement)
        }
        // Reads back the state written above, so the callback receives rate.value.
        onRateSelected(viewModel.rateState.value)
    }
}
