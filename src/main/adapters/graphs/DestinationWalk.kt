// androidx.navigation.NavDestination.Companion.hierarchy (ancestors = the destination and its parents)
package graphs

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object DestinationWalk {
    @JvmStatic
    fun ancestors(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
