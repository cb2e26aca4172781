// androidx.navigation.NavController (R8 name app.core2.a0_2)
package app.core2

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias a0_2 = NavController

/** navigate$default(controller, route, navOptions, extras = null, mask): bit 2 drops the options. */
fun NavController.Companion.a(controller: NavController, route: String, options: NavOptions?, mask: Int) =
    controller.navigate(route, if (mask and 2 != 0) null else options, null)

fun NavController.a(route: String, options: NavOptions?) = navigate(route, options, null)

fun NavController.b(): Boolean = popBackStack()
