// Stand-in for the Solos glasses SDK's GATT (BLE) service (not served on Maven Central): an Android
// service that binds (onBind gives a LocalBinder holding it) and stands in for the glasses it reaches.
// Glasses in reach (Qcc5126Core.inReach) accept a connect (sendCommand with their address): the
// service reports them GAIA-ready (message 4) to its listeners (BluetoothMessageHandler). A GAIA
// frame sent to them (transport 0: vendor id, command id, payload) is acknowledged (command | 0x8000,
// status 0); the device-info request (command 648, empty payload) is answered, too, by one
// notification per value (payload: status 1, the 24-bit reply id, the value) that CallbackDispatcher
// routes: the camera's name and the serial number, placeholders. With none in reach, a connect is
// refused and requests are not sent, as before.
package com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import app.bluetooth.BluetoothMessageHandler
import app.bluetooth.GaiaService
import app.bluetooth.Qcc5126Core
import java.util.concurrent.CopyOnWriteArrayList

class GAIAGATTBLEService : Service(), GaiaService {
    /** The binder handed to clients; [service] is this service. */
    inner class LocalBinder : Binder() {
        val service: GAIAGATTBLEService get() = this@GAIAGATTBLEService
    }

    /** The acknowledgement awaited for the last request: [b] holds it, or null. */
    class PendingRequest {
        @JvmField var b: Any? = null
    }

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting. */
    @JvmField var d: Int = 0

    /** The connected device, or null. */
    @JvmField var c: BluetoothDevice? = null

    /** Whether RSSI reads are requested. */
    @JvmField var E0: Boolean = false

    /** Whether the pending request was acknowledged. */
    @JvmField var I0: Boolean = false

    /** Retries of the pending request so far. */
    @JvmField var J0: Int = 0

    @JvmField val D0 = PendingRequest()

    /** The timeout waiting for the current request, or null. */
    @JvmField var pendingTimeout: Runnable? = null

    private val binder = LocalBinder()
    private val listeners = CopyOnWriteArrayList<BluetoothMessageHandler>()

    override fun onBind(intent: Intent?): IBinder = binder

    /** Starts the GATT work for the connected device; with none, nothing starts. */
    fun v() {
        if (d != 2 || c == null) Log.i(TAG, "No device connected")
    }

    /** Queues [request] for the device; refused (false), as this stand-in queues no GATT requests. */
    fun r(request: Any?): Boolean {
        Log.w(TAG, "Request $request not sent: no device connected")
        return false
    }

    /** Sends [payload] to the device; refused (false) while no device is connected. */
    fun t(payload: Any?): Boolean {
        Log.w(TAG, "Payload not sent: no device connected")
        return false
    }

    /** Called when [request] got no answer in time: it is dropped. */
    fun onRequestTimeout(request: Any?) {
        D0.b = null
        J0 = 0
        Log.w(TAG, "Request $request timed out")
    }

    override fun getTransport(): Int = 0

    override fun getMtu(): Int = 23

    override fun getState(): Int = d

    override fun getDevice(): BluetoothDevice? = c

    /** Connects the glasses at [address]: only glasses in reach answer, and they are GAIA-ready at once. */
    override fun sendCommand(command: String): Boolean {
        if (Qcc5126Core.inReach?.second != command) return false
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(command)
        c = device
        d = 2
        send(4, device)
        return true
    }

    /** A GAIA frame to the glasses: acknowledged, and the device-info request answered. */
    override fun sendBytes(data: ByteArray): Boolean {
        if (d != 2 || data.size < 4) return false
        val vendor = data.copyOfRange(0, 2)
        val command = (data[2].toInt() and 0xFF) shl 8 or (data[3].toInt() and 0xFF)
        // The app's own acknowledgements (bit 15) get no answer.
        if (command and 0x8000 != 0) return true
        send(3, vendor + byteArrayOf((command shr 8 or 0x80).toByte(), command.toByte(), 0))
        if (command == DEVICE_INFO && data.size == 4) {
            for ((reply, value) in listOf(CAMERA_NAME_REPLY to CAMERA_NAME, SERIAL_NUMBER_REPLY to SERIAL_NUMBER)) {
                val id = byteArrayOf((reply shr 16).toByte(), (reply shr 8).toByte(), reply.toByte())
                send(3, vendor + data.copyOfRange(2, 4) + byteArrayOf(1) + id + value.toByteArray())
            }
        }
        return true
    }

    private fun send(what: Int, value: Any) = listeners.forEach { it.obtainMessage(what, value).sendToTarget() }

    override fun addListener(handler: BluetoothMessageHandler) {
        listeners.add(handler)
    }

    override fun removeListener(handler: BluetoothMessageHandler) {
        listeners.remove(handler)
    }

    override fun setListener(handler: BluetoothMessageHandler) {
        listeners.clear()
        listeners.add(handler)
    }

    override fun connect() {}

    override fun startNotifications() {}

    override fun stopNotifications() {}

    override fun disconnect() {
        c = null
        d = 0
        send(0, 0)
    }

    override fun close() {}

    companion object {
        private const val TAG = "BLEService"

        /** The device-info request (FirmwareCommandCoroutine) and the reply ids CallbackDispatcher routes. */
        private const val DEVICE_INFO = 648
        private const val CAMERA_NAME_REPLY = 0x600096
        private const val SERIAL_NUMBER_REPLY = 0x600098

        /** The placeholders the glasses answer with. */
        const val CAMERA_NAME = "Solos Camera"
        const val SERIAL_NUMBER = "SOLOS-PLACEHOLDER-0001"
    }
}
