package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import kotlinx.coroutines.awaitCancellation

class SessionHolderRouter(
    solosManager: a_2,
    device: DeviceSession,
) : ResponseRouter(solosManager, device) {

    /**
     * One SessionHolder per router, constructed with this router instance.
     */
    val sessionHolder = SessionHolder(this)

    /**
     * Stand-in for the SDK's battery read in millivolts (DeviceStatusReader.getBatteryPercent); the
     * decompiled code holds no request for it. No glasses answer here, so the read waits like any
     * unanswered request (until its coroutine is cancelled).
     */
    suspend fun readLevel(): Int = awaitCancellation()
}
