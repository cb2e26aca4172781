// androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
package contextmenu

/**
 * Names Compose's TextContextMenuSession under a shorter alias in this package.
 */
typealias MenuState = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
