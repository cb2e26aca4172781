/*
 * Wraps a Nordic BleManager for one camera. connectDevice runs a connect request with retries,
 * auto-connect and a 2M PHY preference, then waits for scope to be completed, and writeCommand
 * queues encoded commands on the control characteristic. All four characteristics are lateinit, so
 * they must be assigned before the getters or writeCommand read them.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.PhyRequest
import no.nordicsemi.android.ble.ktx.suspend
import payload.ByteData
import payload.bytes

class CameraBleManager(context: Context) : BleManager(context) {
    lateinit var controlCharacteristic: BluetoothGattCharacteristic
    lateinit var responseCharacteristic: BluetoothGattCharacteristic
    lateinit var statusCharacteristic: BluetoothGattCharacteristic
    lateinit var logCharacteristic: BluetoothGattCharacteristic

    // The setup queue (CameraBleCallback kind 2) reads the three besides control under its own names: the stream,
    // whose data goes to commandChannel, is the responses'; the OTA Tx, whose notifications it enables, the status;
    // the device name, which it reads only to log, the log's.
    val streamCharacteristic get() = responseCharacteristic
    val otaCharacteristicTx get() = statusCharacteristic
    val deviceNameCharacteristic get() = logCharacteristic
    /**
     * Completed outside this class. connectDevice suspends on it once the link is up, so if
     * nothing completes it, the connect ends in a timeout after CAMERA_CONNECT_TIMEOUT.
     */
    val scope = CompletableDeferred<Unit>()
    /**
     * Unbounded, so sending into it never waits for space, and values pile up while nobody
     * receives.
     */
    val commandChannel = Channel<ByteData>(Channel.UNLIMITED)

    companion object {
        // In milliseconds. It serves as the connect request's timeout and as the limit on waiting
        // for scope.
        const val CAMERA_CONNECT_TIMEOUT = 15_000L
    }

    override fun log(priority: Int, message: String) {
        val priorityText =
            when (priority) {
                Log.VERBOSE -> "VERBOSE"
                Log.DEBUG -> "DEBUG"
                Log.INFO -> "INFO"
                Log.WARN -> "WARN"
                Log.ERROR -> "ERROR"
                Log.ASSERT -> "ASSERT"
                else -> "(unknown) $priority"
            }
        // VERBOSE, DEBUG and INFO all go out at debug level with their level named in the text.
        // WARN and above keep their own level.
        if (priority < Log.WARN) {
            Log.d("CameraBleManager", "log: priority = $priorityText, message = $message")
        } else {
            Log.println(priority, "CameraBleManager", "log: $message")
        }
    }

    suspend fun connectDevice(device: BluetoothDevice) {
        val request =
            connect(device)
                .retry(3, 100)
                .timeout(CAMERA_CONNECT_TIMEOUT)
                .useAutoConnect(true)
                .usePreferredPhy(PhyRequest.PHY_LE_2M_MASK)
                .timeout(CAMERA_CONNECT_TIMEOUT)

        request.suspend()
        // Checked after the request returns, so the wait on scope only begins for a connected
        // device.
        if (!isConnected) throw Exception("Not connected")
        withTimeout(CAMERA_CONNECT_TIMEOUT) {
            scope.await()
        }

    }

    /**
     * The write is only enqueued: this returns at once, the write runs after earlier queued
     * requests, and no result or failure reaches the caller.
     */
    fun writeCommand(data: ByteData) {
        writeCharacteristic(
            controlCharacteristic,
            data.bytes
        ).enqueue()

    }


}
