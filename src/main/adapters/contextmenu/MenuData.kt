// androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
package contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData

/**
 * Aliases Compose's TextContextMenuData. items returns its components list, the menu's entries in
 * their stored order.
 */
typealias MenuData = TextContextMenuData

/** components */
val TextContextMenuData.items: List<TextContextMenuComponent> get() = components
