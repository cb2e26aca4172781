// Stand-in for the Solos glasses SDK's BR/EDR (classic Bluetooth) service (not served on Maven
// Central): an Android service that binds (onBind gives a LocalBinder holding it), keeps the
// client handlers in [handlers] and passes events to them; no device ever connects.
package com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder

class GAIABREDRService : Service() {
    /** The binder handed to clients; [service] is this service. */
    inner class LocalBinder : Binder() {
        val service: GAIABREDRService get() = this@GAIABREDRService
    }

    /** Handlers of the bound clients. */
    @JvmField val handlers = ArrayList<Handler>()

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting. */
    var connectionState: Int = 0
        private set

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    /** Passes event [what] with [data] to every client handler. */
    fun notifyListeners(what: Int, data: Any?) {
        if (what == 0 && data is Int) connectionState = data
        for (handler in ArrayList(handlers)) {
            handler.obtainMessage(what, data).sendToTarget()
        }
    }

    /** Forgets the connection after the device went away. */
    fun handleDisconnection() {
        connectionState = 0
    }
}
