// kotlinx.coroutines.CompletableJob
package nr

/**
 * Alias only; a CompletableJob is a Job that is ended through explicit complete calls.
 */
typealias z1_2 = kotlinx.coroutines.CompletableJob
