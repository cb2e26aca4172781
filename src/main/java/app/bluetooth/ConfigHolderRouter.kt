/*
 * Extends ResponseRouter with a ConfigHolder built from this router, plus atomic slots for a media
 * listener and a load result.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import java.util.concurrent.atomic.AtomicReference

class ConfigHolderRouter(
    solosManager: a_2,
    device: DeviceSession,
) : ResponseRouter(solosManager, device) {

    val configHolder = ConfigHolder(this)
    private val listenerRef = AtomicReference<MediaUpdateListener>(null)
    private val resultRef = AtomicReference<MediaLoadResult>(null)
}
