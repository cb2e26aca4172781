// androidx.navigation.NavOptionsBuilder as R8 inlined it: anim = the private NavOptions.Builder that anim { } writes to
// (enterAnim/exitAnim = setEnterAnim/setExitAnim), popUpInclusive = the private inclusive flag that popUpTo { } sets
package navigation

import androidx.navigation.NavOptions

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

val androidx.navigation.NavOptionsBuilder.anim: NavOptions.Builder
    get() = field(androidx.navigation.NavOptionsBuilder::class.java, "builder").get(this) as NavOptions.Builder

var androidx.navigation.NavOptionsBuilder.popUpInclusive: Boolean
    get() = field(androidx.navigation.NavOptionsBuilder::class.java, "inclusive").getBoolean(this)
    set(value) = field(androidx.navigation.NavOptionsBuilder::class.java, "inclusive").setBoolean(this, value)

var NavOptions.Builder.enterAnim: Int
    get() = field(NavOptions.Builder::class.java, "enterAnim").getInt(this)
    set(value) {
        setEnterAnim(value)
    }

var NavOptions.Builder.exitAnim: Int
    get() = field(NavOptions.Builder::class.java, "exitAnim").getInt(this)
    set(value) {
        setExitAnim(value)
    }
