// androidx.compose.ui.platform.PlatformTextInputSession (startSession = startInputMethod, which never returns)
package app.platform

import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession

typealias InputSessionHost = PlatformTextInputSession

/**
 * Suspends while the input method session lasts and ends only by cancellation, which is why the
 * return type is Nothing.
 */
suspend fun PlatformTextInputSession.startSession(request: PlatformTextInputMethodRequest): Nothing = startInputMethod(request)
