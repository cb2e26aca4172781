// androidx.navigation.NavGraph
package u9

/**
 * An alias for NavGraph, so code here can name it locally.
 */
typealias x_2 = androidx.navigation.NavGraph
