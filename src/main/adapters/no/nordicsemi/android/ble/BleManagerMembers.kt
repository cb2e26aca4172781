// Members of no.nordicsemi.android.ble.BleManager under the names the camera link's setup (CameraBleCallback) uses:
// bleContext is the manager's request handler, which the manager's request builders (beginAtomicRequestQueue,
// readCharacteristic, requestConnectionPriority) hand each request; connection() the disconnect request, started with
// b when the setup fails; enableNotifications the manager's own, protected (Java's protected reaches the package).
package no.nordicsemi.android.ble

import android.bluetooth.BluetoothGattCharacteristic

val BleManager.bleContext: Any get() = requestHandler

fun BleManager.connection(): DisconnectRequest = disconnect()

fun BleManager.enableNotifications(characteristic: BluetoothGattCharacteristic?): WriteRequest =
    enableNotifications(characteristic)
