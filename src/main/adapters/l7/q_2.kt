// androidx.media3.common.util.ParsableByteArray
package l7

typealias q_2 = androidx.media3.common.util.ParsableByteArray

/** setPosition(position) */
fun q_2.I(position: Int) = setPosition(position)

/** bytesLeft() */
fun q_2.a(): Int = bytesLeft()

/** readInt() */
fun q_2.j(): Int = readInt()

/** readUnsignedByte() */
fun q_2.w(): Int = readUnsignedByte()

/** readBytes(buffer, offset, length) */
fun q_2.h(buffer: ByteArray, offset: Int, length: Int) = readBytes(buffer, offset, length)

/** reset(limit) */
fun q_2.F(limit: Int) = reset(limit)

/** the private data field, read through getData() */
val q_2.a: ByteArray get() = data

/** the private limit field, read through limit() */
val q_2.c: Int get() = limit()

/** ensureCapacity(requiredCapacity) */
fun q_2.c(requiredCapacity: Int) = ensureCapacity(requiredCapacity)

/** setLimit(limit) */
fun q_2.H(limit: Int) = setLimit(limit)
