// androidx.navigation.NavBackStackEntry
package app.core2

/**
 * Lets code in this package name navigation back stack entries directly.
 */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
