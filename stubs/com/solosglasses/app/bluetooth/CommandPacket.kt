// Stand-in for the Solos glasses SDK's GATT request (not served on Maven Central), in the package the
// app names (app.bluetooth): what GAIAGATTBLEService.r queues for the device. [type] says what the
// request does (BleServiceTask queues type 7, a read of the RSSI level); the other three values are
// the request's targets and data, which that request leaves null.
package app.bluetooth

class CommandPacket(
    @JvmField val type: Int,
    @JvmField val characteristic: Any?,
    @JvmField val descriptor: Any?,
    @JvmField val data: Any?,
    @JvmField val flag: Boolean,
) {
    companion object {
        /** Type 7: read the RSSI level of the connected device. */
        const val READ_RSSI = 7

        /**
         * The request type as logs show it (the timeout line of TaskRunnable kind 14); other types
         * read "UNKNOWN n", as the SDK's BR/EDR error labels do (BluetoothMessageHandler).
         */
        @JvmStatic
        fun typeName(type: Int): String = if (type == READ_RSSI) "READ_RSSI" else "UNKNOWN $type"
    }
}
