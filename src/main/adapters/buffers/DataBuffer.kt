// okio.Buffer; readAll() = snapshot(), read(n) = snapshot(n) (the hex preview of grpc-okhttp's frame logger)
package buffers

import okio.ByteString

typealias DataBuffer = okio.Buffer

fun DataBuffer.readAll(): ByteString = snapshot()

fun DataBuffer.read(byteCount: Int): ByteString = snapshot(byteCount)
