package com.twilio.audioswitch

/**
 * Stand-in for com.github.davidliu:audioswitch, which no repository here serves and which
 * livekit-android is built without: the audio devices the app names in
 * AudioSwitchHandler.preferredDeviceList.
 */
sealed class AudioDevice {
    class BluetoothHeadset : AudioDevice()

    class WiredHeadset : AudioDevice()

    class Speakerphone : AudioDevice()
}
