// Stand-in for the Solos glasses SDK's GATT (BLE) service (not served on Maven Central): an Android
// service that binds (onBind gives a LocalBinder holding it) and reports no device connected:
// [d] stays 0 (disconnected), [c] stays null, and requests are refused with a log line.
package com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services

import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

class GAIAGATTBLEService : Service() {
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

    override fun onBind(intent: Intent?): IBinder = binder

    /** Starts the GATT work for the connected device; there is none, so nothing starts. */
    fun v() {
        if (d != 2 || c == null) Log.i(TAG, "No device connected")
    }

    /** Queues [request] for the device; refused (false), as no device is connected. */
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

    private companion object {
        const val TAG = "BLEService"
    }
}
