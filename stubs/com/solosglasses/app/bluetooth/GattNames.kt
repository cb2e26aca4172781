// Stand-in for the Solos glasses SDK's GATT name tables (not served on Maven Central), in the
// package the app names (app.bluetooth): GattUuids looks its UUIDs up by name, characteristics in
// BrandConfig and services in ShortUuids. The standard names carry their Bluetooth SIG assigned
// numbers on the Bluetooth base UUID; the CSR GAIA ones sit on the CSR GAIA base that
// BluetoothUuids.REMOTE_CONTROL_UUID also uses (service 0x1100, command, response and data
// endpoints 0x1101 to 0x1103). The SDK's two alias fields are not known here: the stand-in gives
// the command and response endpoints themselves. A name not in a table throws.
package app.bluetooth

import java.util.UUID

private fun sigUuid(shortId: Int): UUID =
    UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortId))

private fun gaiaUuid(shortId: Int): UUID =
    UUID.fromString(String.format("%08x-d102-11e1-9b23-00025b00a5a5", shortId))

object BrandConfig {
    private val characteristics: Map<String, UUID> = mapOf(
        "Alert Level" to sigUuid(0x2A06),
        "Tx Power Level" to sigUuid(0x2A07),
        "Battery Level" to sigUuid(0x2A19),
        "Heart Rate Measurement" to sigUuid(0x2A37),
        "Body Sensor Location" to sigUuid(0x2A38),
        "Heart Rate Control Point" to sigUuid(0x2A39),
        "CSR GAIA Command Endpoint" to gaiaUuid(0x1101),
        "CSR GAIA Response Endpoint" to gaiaUuid(0x1102),
        "CSR GAIA Data Endpoint" to gaiaUuid(0x1103),
    )

    @JvmStatic
    fun uuidOf(name: String): UUID =
        requireNotNull(characteristics[name]) { "No GATT characteristic named $name" }

    @JvmField
    val commandAlias: UUID = uuidOf("CSR GAIA Command Endpoint")

    @JvmField
    val responseAlias: UUID = uuidOf("CSR GAIA Response Endpoint")
}

object ShortUuids {
    private val services: Map<String, UUID> = mapOf(
        "CSR GAIA" to gaiaUuid(0x1100),
        "Immediate Alert" to sigUuid(0x1802),
        "Link Loss" to sigUuid(0x1803),
        "Tx Power" to sigUuid(0x1804),
        "Device Information" to sigUuid(0x180A),
        "Heart Rate" to sigUuid(0x180D),
        "Battery" to sigUuid(0x180F),
    )

    @JvmStatic
    fun uuidOf(name: String): UUID =
        requireNotNull(services[name]) { "No GATT service named $name" }
}
