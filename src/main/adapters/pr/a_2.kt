// kotlinx.coroutines.channels.BufferOverflow
package pr

/**
 * Alias for the policy a channel follows when its buffer is full.
 */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
