// androidx.navigation.NavType (R8 names of its companion's @JvmField types: h = BoolType, j = StringType)
package app.core2

import androidx.navigation.NavType

typealias k0_2 = NavType<*>

val NavType.Companion.h: NavType<Boolean> get() = NavType.BoolType

val NavType.Companion.j: NavType<String?> get() = NavType.StringType
