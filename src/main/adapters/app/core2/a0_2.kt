@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.navigation.NavController (R8 name app.core2.a0_2)
package app.core2

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.NavOptions

typealias a0_2 = NavController

/** navigate$default(controller, route, navOptions, extras = null, mask): bit 2 drops the options. */
fun NavController.Companion.a(controller: NavController, route: String, options: NavOptions?, mask: Int) =
    controller.navigate(route, if (mask and 2 != 0) null else options, null)

fun NavController.a(route: String, options: NavOptions?) = navigate(route, options, null)

fun NavController.b(): Boolean = popBackStack()

private fun NavController.field(name: String): Any? =
    NavController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The private impl (NavControllerImpl); its f is the back queue. */
val NavController.b: NavControllerImpl get() = field("impl") as NavControllerImpl

val NavControllerImpl.f: ArrayDeque<NavBackStackEntry> get() = backQueue

/** The private onBackPressedCallback. */
val NavController.f: OnBackPressedCallback get() = field("onBackPressedCallback") as OnBackPressedCallback

/** The private enableOnBackPressedCallback flag. */
val NavController.g: Boolean get() = field("enableOnBackPressedCallback") as Boolean

fun OnBackPressedCallback.f(enabled: Boolean) { isEnabled = enabled }
