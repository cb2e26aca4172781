// androidx.navigation.NavDestination as R8 inlined it: info = the destination's private record
// (NavDestinationImpl); its id is the one NavDestination.id hands on, so info gives the destination
package navigation

import androidx.navigation.NavDestination

val NavDestination.info: NavDestination
    get() = this
