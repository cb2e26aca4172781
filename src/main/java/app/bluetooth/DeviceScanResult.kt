package app.bluetooth

/**
 * a device found by a scan
 *
 * fields :
 * - name > the device's advertised name
 * - rssi > signal strength
 * - address > the device's address
 *
 */
data class DeviceScanResult(
    val name: String,
    val rssi: Int,
    val address: String,
)
