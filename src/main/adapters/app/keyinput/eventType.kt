// androidx.compose.ui.input.key.KeyEvent_androidKt.getType (KeyEventType's Int: 0 Unknown, 1 KeyUp, 2 KeyDown)
package app.keyinput

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Wraps the platform event in the Compose KeyEvent value class, then maps its type to an Int.
 */
fun eventType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyUp -> 1
    // KeyDown gives 2, and anything else, Unknown included, gives 0.
    KeyEventType.KeyDown -> 2
    else -> 0
}
