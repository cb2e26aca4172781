// androidx.appcompat.view.menu.SubMenuBuilder (parentMenu.findRootMenu() = getRootMenu(), inlined)
package menu

import android.view.Menu
import androidx.appcompat.view.menu.MenuBuilder

typealias SubMenuModel = androidx.appcompat.view.menu.SubMenuBuilder

/** MenuBuilder.getRootMenu() of the sub-menu's parent */
fun Menu.findRootMenu(): MenuBuilder = (this as MenuBuilder).rootMenu
