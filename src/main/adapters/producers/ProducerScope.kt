// kotlinx.coroutines.channels.ProducerScope
package producers

/**
 * Alias that fixes the element type to Any? for produce-style builder blocks.
 */
typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
