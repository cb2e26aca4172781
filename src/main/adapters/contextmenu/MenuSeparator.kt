// androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
package contextmenu

/**
 * Names Compose's TextContextMenuSeparator component under a shorter alias in this package.
 */
typealias MenuSeparator = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
