// android.view.accessibility.AccessibilityEvent(int) constructor (API 30+), under the name of the
// R8 API outline that wraps it; the caller builds an announcement (its pre-33 branch obtains
// TYPE_ANNOUNCEMENT).
package audio.focus

import android.view.accessibility.AccessibilityEvent

object AccessibilityEventFactory {
    @JvmStatic
    fun newAccessibilityEvent(): AccessibilityEvent = AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
}
