// androidx.navigation.NavController
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias NavigationController = NavController

/** navigate$default(controller, route, navOptions, extras = null, mask): bit 2 drops the options. */
fun NavController.Companion.navigate(controller: NavController, route: String, options: NavOptions?, mask: Int) =
    controller.navigate(route, if (mask and 2 != 0) null else options, null)
