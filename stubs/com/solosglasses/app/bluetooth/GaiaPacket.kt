// Stand-in for the Solos glasses SDK's GAIA packet (Qualcomm GAIA; the SDK is not served on Maven
// Central), in the package the app names (app.bluetooth). Two frame layouts, chosen by kind, the same
// ones BluetoothMessageHandler parses received bytes with:
// - kind 0: a 4-byte header, vendor id (2 bytes) and command id (2 bytes), then the payload;
// - kind 1: an 8-byte header, start of frame 0xFF, protocol version 1, flags, payload length, vendor
//   id (2 bytes) and command id (2 bytes), then the payload.
// Multi-byte fields are big-endian.
package app.bluetooth

import com.solosglasses.minified.PacketBuildException

class GaiaPacket(@JvmField val kind: Int) {
    @JvmField var vendorId: Int = 0

    /** Bit 15 set marks an acknowledgement of the command in the low 15 bits. */
    @JvmField var commandId: Int = 0

    @JvmField var payload: ByteArray? = null

    /** The frame as received, or as last encoded for sending; null until then. */
    @JvmField var cached: ByteArray? = null

    /**
     * The status of an acknowledgement: its first payload byte (0 is success); -1 when the payload
     * is empty.
     */
    fun status(): Int {
        val data = payload
        return if (data == null || data.isEmpty()) -1 else data[0].toInt() and 0xFF
    }

    /** The frame of this packet's vendor id with [commandId] and [payload] in this packet's layout. */
    fun encode(commandId: Int, payload: ByteArray?): ByteArray {
        val body = payload ?: ByteArray(0)
        val header = if (kind == 0) 4 else 8
        if (kind != 0 && body.size > MAX_PAYLOAD) {
            throw PacketBuildException(2)
        }
        val frame = ByteArray(header + body.size)
        if (kind != 0) {
            frame[0] = SOF
            frame[1] = VERSION
            frame[2] = 0
            frame[3] = body.size.toByte()
        }
        frame[header - 4] = (vendorId shr 8).toByte()
        frame[header - 3] = vendorId.toByte()
        frame[header - 2] = (commandId shr 8).toByte()
        frame[header - 1] = commandId.toByte()
        System.arraycopy(body, 0, frame, header, body.size)
        return frame
    }

    private companion object {
        const val SOF: Byte = 0xFF.toByte()
        const val VERSION: Byte = 1
        /** The length field of the kind 1 header is one byte. */
        const val MAX_PAYLOAD = 254
    }
}
