// androidx.navigation.NavArgumentBuilder as R8 inlined it: a = its private NavArgument.Builder (c = setType,
// a = setIsNullable), a(value) = defaultValue = value
package app.core2

import androidx.navigation.NavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias h_2 = NavArgumentBuilder

val NavArgumentBuilder.a: NavArgument.Builder
    get() = NavArgumentBuilder::class.java.getDeclaredField("builder").apply { isAccessible = true }.get(this) as NavArgument.Builder

fun NavArgumentBuilder.a(value: Any?) {
    defaultValue = value
}

/** NavArgument.Builder.setType; the type is only written */
var NavArgument.Builder.c: NavType<*>?
    get() = NavArgument.Builder::class.java.getDeclaredField("type").apply { isAccessible = true }.get(this) as NavType<*>?
    set(value) {
        setType(value!!)
    }

/** NavArgument.Builder.setIsNullable */
var NavArgument.Builder.a: Boolean
    get() = NavArgument.Builder::class.java.getDeclaredField("isNullable").apply { isAccessible = true }.getBoolean(this)
    set(value) {
        setIsNullable(value)
    }
