/*
 * Receives BLE scan results for a BleScanManager and reports each named device to its
 * connectionCallback. Single and batch results pass the same filter, and the manager's listeners
 * collection records devices already reported, so a device is reported once while it stays there.
 */
package app.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class LeScanCallback extends ScanCallback {
    public final BleScanManager scanner;

    public LeScanCallback(BleScanManager scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onBatchScanResults(List<ScanResult> results) {
        // Each batch entry is replayed through onScanResult as CALLBACK_TYPE_ALL_MATCHES, so both
        // paths share one filter.
        for (ScanResult result : results) {
            onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        Log.e("ContentValues", "LE Scan failed with error code: " + errorCode);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        BleScanManager manager = this.scanner;
        BluetoothDevice device = result.getDevice();

        try {
            // From Android 12 (API level S), reading a device name needs BLUETOOTH_CONNECT, so
            // without that grant the result is skipped; older versions need no runtime grant and
            // pass.
            boolean isConnected = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? ContextCompat.checkSelfPermission(manager.context, Manifest.permission.BLUETOOTH_CONNECT)
                    == PackageManager.PERMISSION_GRANTED
                    : true;

            // Unnamed or empty-named devices, a missing callback, or a device already in listeners
            // end the call with no report.
            if (!isConnected
                    || device == null
                    || device.getName() == null
                    || device.getName().isEmpty()
                    || manager.connectionCallback == null
                    || manager.listeners.contains(device)) {
                return;
            }

            // The device is recorded before notifying, so a repeat result arriving later is
            // filtered by the contains check.
            manager.listeners.add(device);
            manager.connectionCallback.notifyDeviceFound(device);
            return;
        } catch (Exception e) {
            Log.e("ContentValues", "onScanResult exception " + e.getLocalizedMessage());
            return;
        }
    }
}
