// androidx.navigation.NavBackStackEntry
package app.core2

typealias j_2 = androidx.navigation.NavBackStackEntry
