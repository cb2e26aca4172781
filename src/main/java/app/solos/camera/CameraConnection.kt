package app.solos.camera

import android.util.Log
import app.bluetooth.CameraBridge
import app.bluetooth.DeviceSession as ConnectedDevice
import app.bluetooth.Qcc5126Core as DeviceSession
import app.bluetooth.ResponseRouter
import app.bluetooth.DeviceStateProvider
import app.ui.EventDispatcher
import app.cameracontrol.CameraCommandChannel
import app.cameracontrol.ConnectResult
import app.cameracontrol.ConnectStatus
import device.status.DeviceStatusReader
import app.events.CameraChangeNotifier
import app.internal2.MultiDispatcher
import app.solos.camera.ConnectionStatusListener as ConnectionListener
import com.google.android.gms.common.internal.t_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import t2.e

/**
 * Connection to the single device identified by cameraUuid over a shared DeviceSession.
 * waitForConnection and disconnectCamera park their continuation in pendingConnect or
 * pendingDisconnect, and ConnectionCoroutine resumes it when the matching device event arrives.
 */
class CameraConnection(
    val qccCore: DeviceSession,
    val cameraName: String,
    val cameraUuid: String,
    val brandConfig: BrandConfig,
) {
    val qccSession = MultiDispatcher(qccCore, cameraUuid)

    var connectionListener: DeviceStatusReader? = null
    var activeCamera: MultiDispatcher? = null
    var commandChannel: CameraCommandChannel? = null
    var pendingCamera: MultiDispatcher? = null
    var disconnectListener: DeviceStatusReader? = null
    var state: ConnectionState = ConnectionState.DISCONNECTED
    val stateListeners = t_2()
    val disconnectListeners = t_2()
    val jobs = t_2()
    var scope: CoroutineScope? = null
    val pendingConnect = AtomicReference<Any?>(null)
    val pendingDisconnect = AtomicReference<Any?>(null)

    /**
     * Suspends until the underlying QCC device connection to this camera is
     * established. Starts the event jobs on first use; returns then if the
     * device with [cameraUuid] is already connected, otherwise asks the
     * session to connect and suspends until the connection is reported.
     * Throws if the underlying request fails.
     */
    suspend fun waitForConnection() {
        val currentConnectedUuid =
            (qccCore.connectedDevice.get() as ConnectedDevice?)?.deviceUuid

        // Event jobs start only when no scope exists; disconnect cancels the scope and sets it to
        // null, so the next wait starts them again.
        if (scope == null) {
            val newScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            scope = newScope
            jobs.a(newScope.launch { qccCore.events.collect(EventDispatcher(this@CameraConnection, 17)) })

            // Kind 1 clears the active camera when the bridge reports DISCONNECTED.
            val listener = StateCallback(this, 1)
            jobs.a(
                CameraBridge.scope.launch {
                    CameraBridge.connectionState.collect { listener(it) }
                },
            )
        }

        // Already connected to this device: nothing suspends, and the jobs above hear its disconnect.
        if (currentConnectedUuid == cameraUuid) return

        suspendCancellableCoroutine<Unit> { continuation ->
            try {
                CoroutineScope(Dispatchers.Main).launch { qccCore.connect(cameraUuid) }
                runBlocking { pendingConnect.set(continuation) }
            } catch (e: Exception) {
                // A synchronous failure while starting the connect resumes the caller with that
                // exception.
                continuation.resumeWith(Result.failure(e))
            }
        }
    }

    /**
     * Connects a specific camera device.
     */
    suspend fun connectCamera(cameraName: String, cameraUuid: String) {
        // Does nothing unless the device link is CONNECTED.
        if (state != ConnectionState.CONNECTED) return

        CameraBridge.selectDevice(cameraUuid)
        val systemReader = qccSession.requireSession().features["system"] as DeviceStateProvider?
        systemReader?.selectCamera(cameraName)

        // Without a scope no active camera is created and listeners are not notified.
        scope?.let {
            activeCamera = MultiDispatcher(it, cameraName, qccSession)
            disconnectListeners.b(CameraChangeNotifier(1))
        }
    }

    /**
     * Disconnects this device if it is the connected one and suspends until
     * the disconnect is reported.
     */
    suspend fun disconnectCamera() {
        val currentConnectedUuid =
            (qccCore.connectedDevice.get() as ConnectedDevice?)?.deviceUuid

        if (currentConnectedUuid != cameraUuid) return

        suspendCancellableCoroutine<Unit> { continuation ->
            try {
                CoroutineScope(Dispatchers.Main).launch { qccCore.disconnect(cameraUuid) }
                runBlocking { pendingDisconnect.set(continuation) }
            } catch (e: Exception) {
                continuation.resumeWith(Result.failure(e))
            }
        }
    }

    /**
     * Attempts to reconnect to a previously connected camera device.
     * If no camera name is stored, returns [ConnectStatus.NO_CAMERA_STORED].
     */
    suspend fun reconnectCamera(): ConnectResult {
        // An existing active camera returns at once; no reconnect is attempted.
        if (activeCamera != null) return ConnectResult(ConnectStatus.ALREADY_CONNECTED)

        try {
            val connectionReader = disconnectListener
            // Uses the reader created with kind 1 on connect; before that it is null, which gives
            // NO_CAMERA_STORED.
            val cameraName = connectionReader?.readCameraName() ?: ""
            if (cameraName.isEmpty()) return ConnectResult(ConnectStatus.NO_CAMERA_STORED)

            // A false result here, like any exception below, maps to CONNECTION_TIMEOUT.
            val found = CameraBridge.connect(cameraName)
            if (!found) return ConnectResult(ConnectStatus.CONNECTION_TIMEOUT)

            scope?.let {
                activeCamera = MultiDispatcher(it, cameraName, qccSession)
                disconnectListeners.b(CameraChangeNotifier(1))
            }

            return ConnectResult(ConnectStatus.SUCCESS)
        } catch (e: Exception) {
            Log.e("SolosAirGoSDK", "Error in reconnectCamera", e)
            return ConnectResult(ConnectStatus.CONNECTION_TIMEOUT)
        }
    }

    /**
     * Registers a [ConnectionListener] for connection state changes.
     */
    fun addStateListener(listener: ConnectionListener) {
        stateListeners.e(listener)
    }

    /**
     * Removes a listener added by [addStateListener]; one that is not registered is ignored.
     */
    fun removeStateListener(listener: ConnectionListener) {
        synchronized(stateListeners.c) { stateListeners.b.remove(listener) }
    }

    /** Whether the core's connected device is this camera's, read as [waitForConnection] reads it. */
    val isConnected: Boolean get() = (qccCore.connectedDevice.get() as ConnectedDevice?)?.deviceUuid == cameraUuid
}
