// androidx.navigation.NavGraph
package navigation

/**
 * Alias only; a graph is also a Destination, as in the library.
 */
typealias DestinationGraph = androidx.navigation.NavGraph
