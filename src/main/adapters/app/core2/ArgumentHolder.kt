@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// androidx.navigation.NavDeepLink (argumentKeys() = the internal argumentsNames that addDeepLink checks required arguments against)
package app.core2

import androidx.navigation.NavDeepLink

typealias ArgumentHolder = NavDeepLink

fun NavDeepLink.argumentKeys(): List<String> = argumentsNames
