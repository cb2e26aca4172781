/*
 * Creates one device session from a CoreConfig of the context. While constructing, it records the
 * application context in ActiveRequestHolder.ACTIVE and synchronously tells the session's adapter
 * state handler whether Bluetooth is on. startCameraScan clears old results, installs an
 * ActionLambda as the scan callback and starts the scan on the main dispatcher; cancelScan
 * detaches the callback and stops the scan.
 */
package app.solos.camera

import android.annotation.SuppressLint
import android.content.Context
import app.animation.ActionLambda
import app.bluetooth.ActiveRequestHolder
import app.bluetooth.CoreConfig
import app.bluetooth.Qcc5126Core as DeviceSession
import com.google.android.gms.common.internal.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Owns the device session and starts or stops scanning for camera devices.
 */
@SuppressLint("MissingPermission")
class ConnectionManager(
    context: Context,
    val brandConfig: BrandConfig,
) {

    val session = DeviceSession(CoreConfig(context))
    val scanListeners = t_2()

    val scanResults = t_2()

    init {
        val applicationContext = context.applicationContext
        val activeRequest = ActiveRequestHolder.ACTIVE
        // Stores the application context only if none has been stored yet.
        while (!activeRequest.compareAndSet(null, applicationContext) && activeRequest.get() == null) {
        }
        val adapterStateHandler = session.adapterStateHandler
        val adapter = session.bluetooth.adapter
        // A missing adapter is handled the same as a disabled one.
        if (adapter != null && adapter.isEnabled) {
            // runBlocking holds the constructor until the handler has processed the current
            // adapter state.
            runBlocking { adapterStateHandler.session.onBluetoothEnabled() }
        } else {
            runBlocking { adapterStateHandler.session.onBluetoothDisabled() }
        }
    }

    /**
     * Starts BLE scanning for camera devices.
     */
    fun startCameraScan() {
        synchronized(scanResults.c) { scanResults.b.clear() }
        val session = this.session
        session.scanCallback.set(ActionLambda(this, 14))
        // Returns at once; the scan starts asynchronously on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { session.startScan() }
    }

    /**
     * Stops an active BLE scan.
     */
    fun cancelScan() {
        val session = this.session
        // The callback is detached before the stop request is even launched.
        session.scanCallback.set(null)
        CoroutineScope(Dispatchers.Main).launch { session.stopScan() }
    }
}
