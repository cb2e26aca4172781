/*
 * A ResponseRouter that adds only a SensorHolder built on itself.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class DeviceInfoProvider(sm: a_2, d: DeviceSession) :
    ResponseRouter(sm, d) {


    val infoObserver = SensorHolder(this)

}
