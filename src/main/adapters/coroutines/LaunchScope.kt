// kotlinx.coroutines.CoroutineScope
package coroutines

/**
 * Same type as Scope; values pass between both names without conversion.
 */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
