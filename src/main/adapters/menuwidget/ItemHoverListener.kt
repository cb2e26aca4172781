// androidx.appcompat.widget.MenuItemHoverListener
package menuwidget

/**
 * Same interface, so one listener object satisfies both names without adapting.
 */
typealias ItemHoverListener = androidx.appcompat.widget.MenuItemHoverListener
