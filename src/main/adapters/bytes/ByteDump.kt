// okio.ByteString built from a byte array (its constructor is internal to Kotlin callers)
package bytes

fun ByteDump(data: ByteArray): okio.ByteString = okio.ByteString.of(*data)
