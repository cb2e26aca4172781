package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class ListeningModeRouter(
    solosManager: a_2,
    device: DeviceSession,
) : ResponseRouter(solosManager, device) {

    /**
     * Created once per router instance, with this router passed in.
     */
    val listeningMode = ListeningMode(this)
}

/**
 * Holds one ListeningModeRouter, set at construction; CallbackDispatcher completes the pending
 * setDownlink request through [router].
 */
class ListeningMode(@JvmField val router: ListeningModeRouter)
