// okio.ByteString
package bytes

/**
 * A plain alias, so ByteString values pass through without any wrapping.
 */
typealias ByteSequence = okio.ByteString
