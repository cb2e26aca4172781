package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class DeviceStateProvider(sm: a_2, d: DeviceSession) :
    ResponseRouter(sm, d) {


    val stateObserver = BitFlagsHolder(this)
    val pendingState = AtomicReference<FirmwareVersion?>(null)

    init {
        AtomicReference<Any?>(null)
        Mutex()
    }

    /**
     * Suspends until the continuation registered under continuationKey is resumed; registration is
     * launched on the main dispatcher rather than done inline.
     */
    suspend fun awaitResponse(continuationKey: String) {

        suspendCoroutine<Any?> { c ->
            CoroutineScope(Dispatchers.Main).launch {
                registerContinuation(continuationKey, c)
            }
        }
    }

    suspend fun fetchState(): FirmwareVersion {
        // the first fetched state is cached and returned from then on
        pendingState.get()?.let { return it }
        val state = suspendCoroutine<FirmwareVersion> { c ->
            CoroutineScope(Dispatchers.Main).launch {
                // c is handed to FirmwareCommandCoroutine, which has to resume it or fetchState
                // never returns.
                (FirmwareCommandCoroutine(this@DeviceStateProvider, c, null, 0) as suspend () -> Unit)()
            }
        }
        pendingState.set(state)
        return state
    }

    /**
     * The glasses' serial number: the "getSerialNum" request (FirmwareCommandCoroutine variant 2),
     * resumed by the reply registered under that key.
     */
    suspend fun readSerialNumber(): String? = suspendCoroutine { c ->
        CoroutineScope(Dispatchers.Main).launch {
            (FirmwareCommandCoroutine(this@DeviceStateProvider, c, null, 2) as suspend () -> Unit)()
        }
    }

    /**
     * The Bluetooth name of the camera the glasses are linked to: the "getCameraBtName" request
     * (FirmwareCommandCoroutine variant 1), resumed with the name reply (CallbackDispatcher).
     */
    suspend fun readCameraName(): String? = suspendCoroutine { c ->
        CoroutineScope(Dispatchers.Main).launch {
            (FirmwareCommandCoroutine(this@DeviceStateProvider, c, null, 1) as suspend () -> Unit)()
        }
    }

    /**
     * Points the glasses' camera link at the camera named [cameraName] (CameraConnection.connectCamera);
     * "" drops the link (the camera's disconnect, MultiDispatcher kind 13). Stand-in for the SDK's
     * command, which the decompiled code doesn't hold: no glasses are reachable here, so nothing is
     * sent.
     */
    fun selectCamera(cameraName: String) {}

    /**
     * Restarts the glasses (the status screen's restart button, SolosViewModel.restartDevice).
     * Stand-in for the SDK's command, which the decompiled code doesn't hold: no glasses are
     * reachable here, so nothing is sent.
     */
    fun restart() {}


}
