/*
 * Routes BLE callbacks for a CameraBleManager by the integer kind given at construction, so the
 * same three listener methods behave differently per instance. Kind 0 forwards received bytes to
 * the manager's commandChannel, while the other kinds only log them as text. A kind-2 failure with
 * status 6 builds a chain of requests that carries new instances of kinds 4, 5 and 6. Every other
 * failure calls b() on the manager's connection and completes the manager's scope exceptionally.
 * Every completion completes that scope with Unit.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import app.callbacks.DataReceiver
import app.callbacks.FailureListener
import app.callbacks.SuccessListener
import app.data.ByteData
import app.data.asString
import app.util2.gattStatusToString
import no.nordicsemi.android.ble.b
import no.nordicsemi.android.ble.b0_2
import no.nordicsemi.android.ble.bleContext
import no.nordicsemi.android.ble.connection
import no.nordicsemi.android.ble.enableNotifications
import no.nordicsemi.android.ble.j
import no.nordicsemi.android.ble.l
import no.nordicsemi.android.ble.p
import no.nordicsemi.android.ble.q
import no.nordicsemi.android.ble.u_2
import no.nordicsemi.android.ble.z_2

internal class CameraBleCallback(
    private val bleManager: CameraBleManager,
    private val kind: Int
) : DataReceiver, FailureListener, SuccessListener {

    /**
     * Kind 0 is the only branch that does more than log; all other kinds decode the bytes with
     * asString.
     */
    override fun onDataReceived(bluetoothDevice: BluetoothDevice, data: ByteData) {
        when (kind) {
            0 -> {
                // trySend never suspends, so if the channel is full or closed this packet is
                // dropped and only an error is logged.
                val offered = bleManager.commandChannel.trySend(data)
                if (offered.isFailure) {
                    Log.e("CameraBleManager", "Failed to send data to streamChannel, data = $data")
                }
            }
            1 -> {
                Log.d("CameraBleManager", "Device Name: ${data.asString()}")
            }
            else -> {
                Log.d("CameraBleManager", "Device Name: ${data.asString()}")
            }
        }
    }

    /**
     * Only kind 2 looks at the status code. For any other kind, the failure path runs whatever the
     * status, so kind 5 with status 6 still fails.
     */
    override fun onRequestFailed(bluetoothDevice: BluetoothDevice, errorCode: Int) {
        when (kind) {
            2 -> {
                val context = bleManager.bleContext

                when (errorCode) {
                    // Status 6 starts the setup queue; any other status fails the initialization
                    6 -> {
                        val batch = b0_2()

                        batch.l(context)
                        batch.n(z_2(10, bleManager.deviceNameCharacteristic)
                            .apply {
                                q = false
                                l(context)
                                // A kind-4 instance logs any bytes it receives as a device name.
                                // Like kinds 5 and 6, it fails or completes the scope on failure
                                // or completion.
                                p = CameraBleCallback(
                                    bleManager = bleManager,
                                    kind = 4
                                )
                            }
                        )

                        batch.n(bleManager.enableNotifications(bleManager.otaCharacteristicTx))
                        batch.n(bleManager.enableNotifications(bleManager.streamCharacteristic))
                        batch.n(u_2().apply {
                            j(context)
                        })
                        batch.m(5_000)

                        // f and e are set before b() is called, so both callbacks are attached
                        // before b() runs.
                        batch.f = CameraBleCallback(
                            bleManager = bleManager,
                            kind = 5
                        )

                        batch.e = CameraBleCallback(
                            bleManager = bleManager,
                            kind = 6
                        )

                        batch.b()
                    }
                    else -> {
                        val statusString = gattStatusToString(errorCode)
                        Log.e("CameraBleManager", "initialize: fail $statusString, status = $errorCode")
                        bleManager.connection().b()
                        bleManager.scope.completeExceptionally(Exception("initialize: fail $statusString, status = $errorCode"))
                    }
                }
            }
            else -> {
                val statusString = gattStatusToString(errorCode)
                Log.e("CameraBleManager", "initialize: fail $statusString, status = $errorCode")
                bleManager.connection().b()
                bleManager.scope.completeExceptionally(Exception("initialize: fail $statusString, status = $errorCode"))
            }
        }
    }

    /**
     * Kind 3 and every other kind take the same path, so any completed request completes scope
     * with Unit.
     */
    override fun onRequestCompleted(bluetoothDevice: BluetoothDevice) {
        when (kind) {
            3 -> {
                Log.d("CameraBleManager", "initialize: done")
                bleManager.scope.complete(Unit)
            }
            else -> {
                Log.d("CameraBleManager", "initialize: done")
                bleManager.scope.complete(Unit)
            }
        }
    }
}
