package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class SessionHolderRouter(
    solosManager: a_2,
    device: DeviceSession,
) : ResponseRouter(solosManager, device) {

    /**
     * One SessionHolder per router, constructed with this router instance.
     */
    val sessionHolder = SessionHolder(this)
}
