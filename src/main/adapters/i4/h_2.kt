// androidx.compose.ui.platform.Clipboard (a = setClipEntry)
package i4

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

/**
 * Alias for Compose's Clipboard. The a() below suspends, so calls need a coroutine.
 */
typealias h_2 = Clipboard

/** Clipboard.setClipEntry(clipEntry) */
suspend fun Clipboard.a(clipEntry: ClipEntry?) = setClipEntry(clipEntry)
