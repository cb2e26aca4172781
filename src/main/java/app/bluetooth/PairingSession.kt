package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import java.util.concurrent.atomic.AtomicReference

class PairingSession(
    solosManager: a_2,
    deviceSession: DeviceSession
) : ResponseRouter(solosManager, deviceSession) {
    
    val observer = AccountRepository(this)
    /**
     * Holds null until a value is stored.
     */
    val pending = AtomicReference<Any?>(null)
}

/**
 * Holds one PairingSession, set at construction and never reassigned.
 */
class AccountRepository(@JvmField val session: PairingSession)
