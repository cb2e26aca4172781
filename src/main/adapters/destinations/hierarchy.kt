// androidx.navigation.NavDestination.Companion.hierarchy (the decompiled call names the getter as a function)
package destinations

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
