// kotlinx.coroutines.CoroutineScope
package coroutines

/**
 * Same type as LaunchScope; both name kotlinx.coroutines' CoroutineScope.
 */
typealias Scope = kotlinx.coroutines.CoroutineScope
