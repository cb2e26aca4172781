// androidx.navigation.NavigatorState; a = its private backStackLock, b = its private _backStack (read by reflection)
package u9

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.MutableStateFlow

typealias l_2 = NavigatorState

/**
 * Looks up a field NavigatorState itself declares by name and makes it accessible before reading
 * it. An unknown name throws NoSuchFieldException.
 */
private fun NavigatorState.field(name: String): Any? =
    NavigatorState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * The !! throws if the lock field holds null.
 */
val NavigatorState.a: Any get() = field("backStackLock")!!

/**
 * The cast is unchecked, so a mismatched element type only fails later, where entries are read.
 */
@Suppress("UNCHECKED_CAST")
val NavigatorState.b: MutableStateFlow<List<NavBackStackEntry>> get() = field("_backStack") as MutableStateFlow<List<NavBackStackEntry>>
