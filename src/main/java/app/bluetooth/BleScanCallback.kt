/*
 * Runs a Bluetooth LE scan for one device name and one fixed service UUID, and reports matching
 * devices to the ScanResultListener passed in. startScan builds the settings and a single filter,
 * then registers this object as the callback on the default adapter's LE scanner. The system then
 * calls onScanResult for each result and onScanFailed on error, and both forward to the listener.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import android.util.Log
import java.util.UUID

class BleScanCallback(
    val targetName: String,
    val listener: ScanResultListener
) : ScanCallback() {
    val partialMatch = true
    val serviceUuid: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")

    fun startScan(deviceName: String) {
        // disableLegacyScan receives the bare builder first, so the scan mode is set on whatever
        // builder it returns.
        val scanSettings = CompatHelpers.disableLegacyScan(ScanSettings.Builder())
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        val scanFilters = listOf(
            ScanFilter.Builder()
                .setDeviceName(deviceName)
                .setServiceUuid(ParcelUuid(serviceUuid))
                .build()
        )
        val bluetoothService = BluetoothAdapter.getDefaultAdapter()
        val scanner = bluetoothService.bluetoothLeScanner
        // If no LE scanner is available, nothing starts and the listener hears nothing, not even a
        // failure.
        if (scanner != null) {
            scanner.startScan(scanFilters, scanSettings, this)
        }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val deviceId = result.device.address
        // A missing name becomes empty so the match below never sees null.
        val name = result.device.name ?: ""
        val rssi = result.rssi
        Log.d("ContosoGlasses", "find device onScanResult: $result")
        // With partial matching, any device whose name contains the target name is reported.
        if (if (partialMatch) name.contains(targetName) else name == targetName) {
            val device = DeviceScanResult(name, rssi, deviceId!!)
            listener.onDeviceFound(device)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        listener.onScanFailed(errorCode)
    }
}
