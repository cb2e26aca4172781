// okio.Buffer (readSequence = readByteString)
package bytes

import okio.Buffer
import okio.ByteString

typealias DataBuffer = Buffer

/**
 * Removes byteCount bytes from the buffer, and throws EOFException if fewer remain.
 */
fun Buffer.readSequence(byteCount: Long): ByteString = readByteString(byteCount)
