// androidx.navigation.NamedNavArgumentKt.navArgument
package args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

object Arguments {
    @JvmStatic
    fun named(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = navArgument(name, builder)
}
