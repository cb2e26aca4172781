// androidx.appcompat.view.menu.MenuPresenter.Callback (onMenuClosed = onCloseMenu, onSubMenuOpened = onOpenSubMenu)
package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/**
 * Alias only, so any callback object implements both names at once.
 */
typealias MenuCallback = MenuPresenter.Callback

/**
 * Passes the menu and flag through to onCloseMenu unchanged, doing nothing before or after.
 */
fun MenuPresenter.Callback.onMenuClosed(menu: MenuBuilder, allMenusAreClosing: Boolean) = onCloseMenu(menu, allMenusAreClosing)

/**
 * Returns onOpenSubMenu's answer as is; the callback alone decides true or false.
 */
fun MenuPresenter.Callback.onSubMenuOpened(subMenu: MenuBuilder): Boolean = onOpenSubMenu(subMenu)
