// kotlinx.coroutines.CoroutineScope
package tasks

/**
 * kotlinx.coroutines CoroutineScope under the shorter name TaskScope for this package.
 */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
