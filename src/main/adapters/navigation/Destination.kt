// androidx.navigation.NavDestination
package navigation

/**
 * Another name for the destination class; graphs fit here too.
 */
typealias Destination = androidx.navigation.NavDestination
