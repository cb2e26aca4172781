// androidx.navigation.NavDestination
package app.navgraph

/**
 * Lets navgraph code name navigation destinations by this name.
 */
typealias NavigationDestination = androidx.navigation.NavDestination
