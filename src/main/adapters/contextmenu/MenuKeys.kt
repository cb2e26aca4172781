// androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
package contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys

/**
 * Aliases TextContextMenuKeys and exposes its cut, copy, paste and select-all keys, each typed as
 * Any.
 */
typealias MenuKeys = TextContextMenuKeys

val TextContextMenuKeys.cut: Any get() = CutKey
val TextContextMenuKeys.copy: Any get() = CopyKey
val TextContextMenuKeys.paste: Any get() = PasteKey
val TextContextMenuKeys.selectAll: Any get() = SelectAllKey
