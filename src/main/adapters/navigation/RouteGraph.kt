// androidx.navigation.NavGraphBuilder
package navigation

/**
 * Alias only; graph builders are the library's own objects.
 */
typealias RouteGraph = androidx.navigation.NavGraphBuilder
