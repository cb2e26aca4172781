// androidx.compose.ui.input.key.KeyEvent (value class over android.view.KeyEvent; nativeEvent = nativeKeyEvent)
package app.keyinput

import androidx.compose.ui.input.key.KeyEvent

typealias KeyEventWrapper = KeyEvent

val KeyEvent.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent
