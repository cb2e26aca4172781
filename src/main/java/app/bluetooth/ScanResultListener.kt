package app.bluetooth

/**
 * Told by [BleScanCallback] of each matching device found, or of the scan's failure.
 */
interface ScanResultListener {
    fun onDeviceFound(device: DeviceScanResult)

    fun onScanFailed(errorCode: Int)
}
