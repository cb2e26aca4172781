// androidx.navigation.NavBackStackEntry
package navigation

/**
 * Alias, so back stack entries are the library's own objects.
 */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
