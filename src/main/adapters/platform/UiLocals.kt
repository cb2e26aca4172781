// androidx.compose.ui.platform.CompositionLocalsKt: animateCursor = LocalCursorBlinkEnabled, windowState = LocalWindowInfo
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo

/**
 * Composition locals exposed to Java as static fields: animateCursor tells whether the text cursor
 * blinks, and windowState gives the current window's info, such as focus.
 */
object UiLocals {
    @JvmField val animateCursor: ProvidableCompositionLocal<Boolean> = LocalCursorBlinkEnabled
    @JvmField val windowState: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
}
