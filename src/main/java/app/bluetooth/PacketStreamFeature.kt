/*
 * A ResponseRouter for one session that holds a ConfigHolder2 listener and three fixed Double
 * settings.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class PacketStreamFeature(
    solosManager: a_2,
    session: DeviceSession,
) : ResponseRouter(solosManager,session){
    val listener = ConfigHolder2(this)

    val backoffFactor = 3.0
    val chunkSize = 4096.0
    val timeoutSeconds = 60.0

    }
