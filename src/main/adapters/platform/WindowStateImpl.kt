// androidx.compose.ui.platform.WindowInfo (isFocused() = isWindowFocused)
package platform

import androidx.compose.ui.platform.WindowInfo

typealias WindowStateImpl = WindowInfo

/**
 * Function form of isWindowFocused: true while the hosting window has focus.
 */
fun WindowInfo.isFocused(): Boolean = isWindowFocused
