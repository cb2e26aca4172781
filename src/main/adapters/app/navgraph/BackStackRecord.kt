// androidx.navigation.NavBackStackEntry
package app.navgraph

/**
 * Lets navgraph code name back stack entries by this name.
 */
typealias BackStackRecord = androidx.navigation.NavBackStackEntry
