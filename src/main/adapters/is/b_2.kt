// no.nordicsemi.android.ble.data.MutableData (a = the value array, b() = size(), g(value, offset) =
// setByte; f(value, bits), its private intToSignedBits, is reached through the public setValue)
package `is`

import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.data.MutableData

typealias b_2 = MutableData

/** The backing array (Data.mValue): getValue() reads it, setValue(byte[]) replaces it. */
var MutableData.a: ByteArray?
    get() = value
    set(bytes) {
        setValue(bytes)
    }

fun MutableData.b(): Int = size()

fun MutableData.g(value: Int, offset: Int): Boolean = setByte(value, offset)

/**
 * MutableData's intToSignedBits(value, bits), which setValue applies to signed formats: written as
 * a signed little-endian value of bits / 8 bytes and read back unsigned, so the low bits are the
 * two's-complement form the signed formats store.
 */
fun intToSignedBits(value: Int, bits: Int): Int {
    val (signed, unsigned) = when (bits) {
        8 -> Data.FORMAT_SINT8 to Data.FORMAT_UINT8
        16 -> Data.FORMAT_SINT16_LE to Data.FORMAT_UINT16_LE
        24 -> Data.FORMAT_SINT24_LE to Data.FORMAT_UINT24_LE
        else -> Data.FORMAT_SINT32_LE to Data.FORMAT_UINT32_LE
    }
    val data = MutableData(ByteArray(4))
    data.setValue(value, signed, 0)
    return data.getIntValue(unsigned, 0) ?: value
}
