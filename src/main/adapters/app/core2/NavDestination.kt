// androidx.navigation.NavDestination
package app.core2

/**
 * Lets code in this package name a navigation destination directly.
 */
typealias NavDestination = androidx.navigation.NavDestination
