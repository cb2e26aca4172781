// androidx.appcompat.view.menu.MenuBuilder
package menu

/**
 * Alias, so menu builders are used directly without copying or wrapping.
 */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
