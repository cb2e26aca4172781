// androidx.navigation.NavBackStackEntry (b = destination)
package app.core2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/**
 * Short alias for back stack entries, used where code names them j_2.
 */
typealias j_2 = NavBackStackEntry

/**
 * Reads the destination this back stack entry was created for.
 */
val NavBackStackEntry.b: NavDestination get() = destination
