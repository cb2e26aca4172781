/*
 * A ResponseRouter that adds a ConnectionHolder built on itself and an atomic slot for a
 * FirmwareVersion, which starts empty.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import java.util.concurrent.atomic.AtomicReference

class DeviceSettingsProvider(sm: a_2, d: DeviceSession) :
    ResponseRouter(sm, d) {


    val settingsObserver = ConnectionHolder(this)
    val pendingSettings = AtomicReference<FirmwareVersion?>(null)

}
