// kotlinx.coroutines.Job
package nr

/**
 * Alias only; any coroutine Job passes through unchanged.
 */
typealias g1_2 = kotlinx.coroutines.Job
