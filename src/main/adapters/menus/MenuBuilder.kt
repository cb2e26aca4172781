// androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (addSeparator = separator; items = its components, added through addComponent as item() does)
package menus

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope

typealias MenuBuilder = TextContextMenuBuilderScope

fun TextContextMenuBuilderScope.addSeparator() = separator()
val TextContextMenuBuilderScope.items: MenuComponents get() = MenuComponents(this)
