/*
 * Wraps one Bluetooth camera device. connect links the BLE transport, then builds a channel, a
 * command layer and a download manager, all on one IO coroutine scope with a supervisor job.
 * protocol and downloadManager are lateinit and set only in connect, so connect must finish before
 * downloadImage, queryStatus or disconnect. Each of those three first checks that the transport is
 * connected and cancels any running download. closeSuspend awaits the transport disconnect and
 * then cancels the scope, even if the disconnect throws.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import app.bio.ReferenceDispatcher
import app.download.DownloadManager
import app.handlers.MultiCaseFunction
import app.room.RoomTransactions
import io.sentry.s3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.transport.BleCamera as CameraChannel
import ui.pointer.PointerHandler
import t2.e

class CameraDeviceState(
    context: Context,
    val device: BluetoothDevice,
    val listener: CameraListener
) {
    val transport = CameraBleManager(context)
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    lateinit var protocol: CameraCommands
    lateinit var downloadManager: DownloadManager

    suspend fun closeSuspend() {
        try {
            val request = transport.disconnect()
            RoomTransactions.awaitRequest(request)
        } catch (e: Exception) {
            Log.e("CameraDeviceState", "Error in closeSuspend", e)
        } finally {
            // In finally so coroutines started by connect stop even when the disconnect request
            // fails; the scope cannot run new work afterwards.
            scope.cancel(null)
        }
    }

    internal suspend fun downloadImage(
        handle: CameraHandle,
        withManifest: Boolean,
        connIntervalMs: Int,
        onProgress: s3_2
    ): StartDownloadResponse {
        // Throws IllegalStateException when the transport is not connected; otherwise cancels any
        // download in progress before this one starts.
        disconnect()
        val req = DownloadRequest(
            handle = handle,
            bFlags = if (withManifest) 0x01 else 0x00,
            reqInterval = connIntervalMs,
            null
        )
        return downloadManager.download(onProgress, req)
    }

    suspend fun connect(suspendingConnect: Boolean) {
        // true uses the transport's suspending connect; false builds a request with retry, timeout
        // and connection options and awaits it.
        if (suspendingConnect) {
            transport.connectDevice(device)
        } else {
            RoomTransactions.awaitRequest(
                transport.connect(device)
                    .retry(3, 100)
                    .timeout(15000L)
                    .useAutoConnect(true)
                    .usePreferredPhy(2)
                    .timeout(15000L)
            )
        }
        val channel = CameraChannel(scope, transport)
        val commands = CameraCommands(channel)
        val dlManager = DownloadManager(scope, commands, 
            ReferenceDispatcher(1, this, CameraDeviceState::class.java, 
                "onCallback", 
                "onCallback(Lcom/solosglasses/solosairgosdk/internal/bleCamera/transport/ImageDownloadEvent;)V", 0, 21))
        
        this.protocol = commands
        this.downloadManager = dlManager

        val handler = PointerHandler(this, 2)
        val wrapper = MultiCaseFunction(handler, 16)
        synchronized(channel) {
            channel.notifiers[0x80] = wrapper
        }

        // Runs on the shared scope, so closeSuspend cancels it.
        scope.launch { SuspendTask(1, 0, this@CameraDeviceState).run() }
    }

    suspend fun disconnect() {
        // check throws IllegalStateException with this message when the transport reports no
        // connection.
        check(transport.isConnected) { "Already disconnected" }
        downloadManager.cancel()
    }

    suspend fun queryStatus(): String {
        disconnect()
        return protocol.readSettings().toString()
    }

    override fun toString(): String {
        // A null device name prints as nothing before the comma.
        return "CameraDeviceState[${device.name ?: ""}, ${device.address}]"
    }
}
