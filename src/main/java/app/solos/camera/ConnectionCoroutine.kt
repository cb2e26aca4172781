/*
 * Drives a CameraConnection through a device connect or disconnect. Connecting builds the status
 * readers, pending camera and command channel on the owner, reconnects the stored camera, marks it
 * CONNECTED, notifies state listeners and resumes the waitForConnection caller. Disconnecting
 * closes the channel, clears every camera field, cancels the owner's scope and jobs, fails a
 * pending connect, completes a pending disconnect and notifies listeners last.
 */
package app.solos.camera

import android.util.Log
import app.bluetooth.DeviceCoreEvent
import app.bluetooth.ResultProvider
import app.cameracontrol.CameraCommandChannel
import app.cameracontrol.ConnectStatus
import device.status.DeviceStatusReader
import app.events.CameraChangeNotifier
import app.internal2.MultiDispatcher
import app.handlers.MultiCaseFunction
import com.solosglasses.solosairgosdk.common.SolosGlassesException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import t2.e

/**
 * Handles a device event for a [CameraConnection]. Kind 0 sets up the camera
 * once the device with the camera's uuid connects; any other kind tears the
 * camera down after that device disconnects.
 */
class ConnectionCoroutine(
    private val request: ResultProvider,
    private val owner: CameraConnection,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> connect()
            else -> disconnect()
        }
    }

    private suspend fun connect() {
        // Requests of another type, or events for other devices on the shared core, leave the
        // owner untouched.
        val event = request as? DeviceCoreEvent ?: return
        if (event.device.deviceUuid != owner.cameraUuid) return

        owner.connectionListener = DeviceStatusReader(owner.qccSession, 0)
        owner.pendingCamera = MultiDispatcher(owner.qccSession)
        // Must be set before reconnectCamera runs, because it reads the stored camera name through
        // disconnectListener; with it null the name is empty and the result is NO_CAMERA_STORED.
        owner.disconnectListener = DeviceStatusReader(owner.qccSession, 1)

        val channel = CameraCommandChannel(owner)
        owner.commandChannel = channel

        val result = owner.reconnectCamera()
        // A failed camera reconnect is only logged; the device still counts as CONNECTED, so
        // connectCamera can run later.
        if (result.status != ConnectStatus.SUCCESS &&
            result.status != ConnectStatus.ALREADY_CONNECTED
        ) {
            Log.w(
                "SolosAirGoSDK",
                "warning: camera connection failed, but camera is configured in brand configuration",
            )
        }

        owner.state = ConnectionState.CONNECTED
        owner.stateListeners.b(MultiCaseFunction(owner.state, 19))

        // getAndSet(null) hands the continuation to exactly one resumer, so a later disconnect
        // finds nothing left to fail.
        val connectContinuation =
            owner.pendingConnect.getAndSet(null) as CancellableContinuation<Unit>?
        connectContinuation?.resumeWith(Result.success(Unit))
    }

    private suspend fun disconnect() {
        val event = request as? DeviceCoreEvent ?: return
        if (event.device.deviceUuid != owner.cameraUuid) return

        try {
            owner.commandChannel?.close()
            owner.activeCamera?.maybeRequestSystemUpdate(false)
        } catch (e: Exception) {
            Log.e("SolosAirGoSDK", "failed to disconnect camera", e)
        }

        owner.connectionListener = null
        owner.activeCamera = null
        owner.disconnectListeners.b(CameraChangeNotifier(1))
        owner.commandChannel = null
        owner.pendingCamera = null
        owner.disconnectListener = null
        owner.state = ConnectionState.DISCONNECTED
        owner.scope?.cancel()

        // Cancels each job from a copy taken under the lock, then empties the collection under the
        // lock again.
        synchronized(owner.jobs.c) { owner.jobs.b.toList() }
            .forEach { (it as Job?)?.cancel() }
        synchronized(owner.jobs.c) { owner.jobs.b.clear() }
        // With scope back to null, the next waitForConnection builds a fresh scope and relaunches
        // the event jobs.
        owner.scope = null

        // A waitForConnection still suspended fails with SolosGlassesException instead of staying
        // suspended.
        val connectContinuation =
            owner.pendingConnect.getAndSet(null) as CancellableContinuation<Unit>?
        connectContinuation?.resumeWith(Result.failure(SolosGlassesException()))

        val disconnectContinuation =
            owner.pendingDisconnect.getAndSet(null) as CancellableContinuation<Unit>?
        disconnectContinuation?.resumeWith(Result.success(Unit))

        // Listeners are told last: a reconnect they start at once (SolosConnectCallback) finds the connection torn
        // down and starts its event jobs anew.
        owner.stateListeners.b(MultiCaseFunction(owner.state, 19))
    }
}
