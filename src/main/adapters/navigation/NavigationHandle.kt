/*
 * Reaches the controller's private impl and its lifecycleOwner and lifecycleObserver fields by
 * reflection. The owner setter only writes the field and adds or removes no observer on any
 * lifecycle, so moving lifecycleObserver is left to the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.navigation.NavController with NavController.setLifecycleOwner inlined: core = the private impl (NavControllerImpl),
// whose private lifecycleOwner / lifecycleObserver fields it reads and writes
package navigation

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl

typealias NavigationHandle = NavController

/**
 * Looks the field up afresh on each call, so an unknown name throws NoSuchFieldException.
 */
private fun implField(name: String) = NavControllerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

val NavController.core: NavControllerImpl
    get() = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(this) as NavControllerImpl

var NavControllerImpl.lifecycleOwner: LifecycleOwner?
    get() = implField("lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = implField("lifecycleOwner").set(this, value)

/**
 * If the field is null, the non-null cast throws.
 */
val NavControllerImpl.lifecycleObserver: LifecycleObserver
    get() = implField("lifecycleObserver").get(this) as LifecycleObserver
