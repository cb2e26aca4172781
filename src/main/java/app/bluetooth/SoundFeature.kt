package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class SoundFeature(
    deviceManager: a_2,
    session: DeviceSession?
) : BaseViewModel(deviceManager, session) {
    /**
     * Built with `this` during construction; DeviceSession passes it to the shared dispatcher.
     */
    val stateMachine = SoundStateMachine(this)
}
