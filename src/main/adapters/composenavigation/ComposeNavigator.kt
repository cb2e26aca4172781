// androidx.navigation.compose.ComposeNavigator
package composenavigation

/**
 * Names Navigation Compose's ComposeNavigator under the same name in this package.
 */
typealias ComposeNavigator = androidx.navigation.compose.ComposeNavigator
