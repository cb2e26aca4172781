// io.sentry.cache.tape.ObjectQueue
package io.sentry.cache.tape

/**
 * Alias for Sentry's ObjectQueue with elements typed as Any?.
 */
typealias e_2 = ObjectQueue<Any?>
