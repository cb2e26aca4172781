// android.view.MenuItem (the item MenuItemHoverListener.onItemHoverEnter receives)
package menu

typealias MenuItemModel = android.view.MenuItem
