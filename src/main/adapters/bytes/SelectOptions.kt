// okio.Options (create = Options.of)
package bytes

import okio.ByteString
import okio.Options

typealias SelectOptions = Options

/**
 * requireNoNulls throws IllegalArgumentException on any null element before Options.of sees it.
 */
fun Options.Companion.create(byteStrings: Array<ByteString?>): Options = Options.of(*byteStrings.requireNoNulls())
