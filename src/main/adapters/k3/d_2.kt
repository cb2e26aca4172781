// androidx.compose.ui.draganddrop.DragAndDropEvent (a = toAndroidDragEvent())
package k3

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

typealias d_2 = DragAndDropEvent

/**
 * The Android DragEvent behind a Compose drag-and-drop event, used to read its clip data and
 * action.
 */
val DragAndDropEvent.a: DragEvent get() = toAndroidDragEvent()
