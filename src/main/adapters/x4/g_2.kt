// androidx.compose.ui.text.input.EditCommand (a(buffer) = applyTo(buffer))
package x4

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

/**
 * Short names for Compose's edit command; a forwards to applyTo, which changes the given buffer.
 */
typealias g_2 = EditCommand

fun EditCommand.a(buffer: EditingBuffer) = applyTo(buffer)
