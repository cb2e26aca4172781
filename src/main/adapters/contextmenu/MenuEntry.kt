// androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
package contextmenu

/**
 * Names Compose's TextContextMenuComponent, the base of menu items and separators.
 */
typealias MenuEntry = androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
