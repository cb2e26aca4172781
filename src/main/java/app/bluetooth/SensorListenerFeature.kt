package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class SensorListenerFeature(

    solosManager: a_2,
    session: DeviceSession
) : ResponseRouter(solosManager,session) {

    /**
     * DeviceListener gets this while the constructor is still running.
     */
    val listener = DeviceListener(this)
}

/**
 * Holds one SensorListenerFeature, set at construction and never reassigned.
 */
class DeviceListener(@JvmField val feature: SensorListenerFeature)
