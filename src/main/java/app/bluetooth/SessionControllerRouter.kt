/*
 * A ResponseRouter that exposes a SessionController pointing back at itself and keeps atomic slots
 * for a pending-config CountDownLatch and an applied Boolean result, both starting null.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class SessionControllerRouter(
    solosManager: a_2,
    device: DeviceSession,
) : ResponseRouter(solosManager, device) {

    val controller = SessionController(this)
    private val pendingConfig = AtomicReference<CountDownLatch>(null)
    private val appliedResult = AtomicReference<Boolean>(null)
}

/**
 * Holds one SessionControllerRouter, set at construction and never reassigned.
 */
class SessionController(@JvmField val router: SessionControllerRouter)
