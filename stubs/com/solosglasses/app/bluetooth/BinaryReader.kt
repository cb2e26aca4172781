// Stand-in for the Solos glasses SDK's reply reader (not served on Maven Central), in the package the
// app names (app.bluetooth): CameraCommands reads a camera reply's fields from it in order, one to
// four bytes each, signed or unsigned. Multi-byte fields are read big-endian, the order the SDK's
// command writer (SegmentCodec) uses; the bytes are read through Nordic BLE's Data.
package app.bluetooth

import no.nordicsemi.android.ble.data.Data

class BinaryReader(private val data: Data) {
    /**
     * The whole reply; the image-data notifier (MultiCaseFunction kind 15) copies what follows
     * [position] as the packet's payload.
     */
    val buffer: Data get() = data

    /** The offset of the next field. */
    var position = 0
        private set

    fun readValue(size: Int, isSigned: Boolean): Int {
        val format = when (size) {
            1 -> if (isSigned) Data.FORMAT_SINT8 else Data.FORMAT_UINT8
            2 -> if (isSigned) Data.FORMAT_SINT16_BE else Data.FORMAT_UINT16_BE
            3 -> if (isSigned) Data.FORMAT_SINT24_BE else Data.FORMAT_UINT24_BE
            4 -> if (isSigned) Data.FORMAT_SINT32_BE else Data.FORMAT_UINT32_BE
            else -> throw IllegalArgumentException("Size must be between 1 and 4 bytes")
        }
        val value = data.getIntValue(format, position)
            ?: throw IllegalStateException(
                "Expected at least $size bytes remaining, but only ${data.size() - position} bytes are available"
            )
        position += size
        return value
    }
}
