/*
 * A ResponseRouter exposing a StateHolder over itself, which DeviceSession passes to its
 * CallbackDispatcher.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class SoundFeature(
    deviceManager: a_2,
    session: DeviceSession
) : ResponseRouter(deviceManager, session) {
    val stateMachine = StateHolder(this)
}
