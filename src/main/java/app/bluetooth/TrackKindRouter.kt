/*
 * A ResponseRouter exposing a TrackKind that points back at itself, with null-initialised atomic
 * slots for an RfKeyHolder and Options, plus a coroutine Mutex.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

class TrackKindRouter(
    solosManager: a_2,
    device: DeviceSession,
) : ResponseRouter(solosManager, device) {

    val trackKind = TrackKind(this)
    private val ssrRef = AtomicReference<RfKeyHolder>(null)
    private val trackerOptsRef = AtomicReference<Options>(null)
    private val mutex = Mutex()
}

/**
 * Holds one TrackKindRouter, set at construction and never reassigned.
 */
class TrackKind(@JvmField val router: TrackKindRouter)
