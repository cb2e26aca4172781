// androidx.appcompat.view.menu.BaseMenuPresenter (ActionMenuPresenter's public base: callback = getCallback(), menu = mMenu)
package menuwidget

import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder

typealias MenuPresenter = BaseMenuPresenter

/** The protected mMenu field */
val BaseMenuPresenter.menu: MenuBuilder?
    get() = BaseMenuPresenter::class.java.getDeclaredField("mMenu").apply { isAccessible = true }.get(this) as MenuBuilder?
