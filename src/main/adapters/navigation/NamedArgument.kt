// androidx.navigation.NamedNavArgument
package navigation

/**
 * Same class, so named arguments pass between both names unconverted.
 */
typealias NamedArgument = androidx.navigation.NamedNavArgument
