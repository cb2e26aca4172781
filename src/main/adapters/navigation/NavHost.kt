/*
 * Reads the controller's private impl field by reflection, then gives that impl's graph and
 * current destination. The suppressions let this code name the library-internal NavControllerImpl
 * and expose it in public extension signatures.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.navigation.NavController as R8 inlined it: state = the private impl (NavControllerImpl),
// rootGraph() = impl.graph, currentDestination() = impl.currentDestination
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.internal.NavControllerImpl

typealias NavHost = NavController

/**
 * The field is looked up again on every read.
 */
val NavController.state: NavControllerImpl
    get() = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(this) as NavControllerImpl

fun NavControllerImpl.rootGraph(): NavGraph = graph

fun NavControllerImpl.currentDestination(): NavDestination? = currentDestination
