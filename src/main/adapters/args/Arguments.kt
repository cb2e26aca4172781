// androidx.navigation.NamedNavArgumentKt.navArgument
package args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

object Arguments {
    @JvmStatic
    fun named(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = navArgument(name, builder)

    /** The builder as a compiled Function1 (the route table's argument setups); its result is ignored. */
    @JvmStatic @JvmName("namedFunction")
    fun named(name: String, builder: (Any?) -> Any?): NamedNavArgument = navArgument(name) { builder(this) }
}
