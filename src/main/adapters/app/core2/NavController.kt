// androidx.navigation.NavController
package app.core2

/**
 * Lets code in this package name the navigation controller directly.
 */
typealias NavController = androidx.navigation.NavController
