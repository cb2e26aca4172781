/*
 * A ResponseRouter that holds a ChannelHolder listener and calls FeatureSetup.prepare on every
 * construction.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import setup.FeatureSetup

class SyncFeature(
    solosManager: a_2,
    session: DeviceSession
) : ResponseRouter(solosManager,session) {

    val listener = ChannelHolder(this)

    init {
        FeatureSetup.prepare()
    }
}
