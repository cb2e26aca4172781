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


}
