// androidx.navigation.NavController (R8 name u9.a0_2)
package u9

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias a0_2 = NavController

/** navigate$default(controller, route, navOptions, extras = null, mask): bit 2 drops the options. */
fun NavController.Companion.a(controller: NavController, route: String, options: NavOptions?, mask: Int) =
    controller.navigate(route, if (mask and 2 != 0) null else options, null)

fun NavController.a(route: String, options: NavOptions?) = navigate(route, options, null)

fun NavController.b(): Boolean = popBackStack()

// navController.graph.startDestinationId as R8 left it: b = the private impl (NavControllerImpl),
// h() = its graph, f = the graph's private impl (NavGraphImpl), b = that impl's startDestId.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val NavController.b: androidx.navigation.internal.NavControllerImpl
    get() = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(this)
        as androidx.navigation.internal.NavControllerImpl

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
fun androidx.navigation.internal.NavControllerImpl.h(): androidx.navigation.NavGraph = graph

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
val androidx.navigation.NavGraph.f: androidx.navigation.internal.NavGraphImpl
    get() = androidx.navigation.NavGraph::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(this)
        as androidx.navigation.internal.NavGraphImpl

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val androidx.navigation.internal.NavGraphImpl.b: Int get() = startDestId
