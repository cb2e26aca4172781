// androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
package contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem

typealias MenuItem = TextContextMenuItem

/** leadingIcon: the icon attribute id, 0 for none */
val TextContextMenuItem.iconAttr: Int get() = leadingIcon
