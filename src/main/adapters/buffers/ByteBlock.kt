// okio.ByteString; size() = size
package buffers

typealias ByteBlock = okio.ByteString

fun ByteBlock.size(): Int = size
