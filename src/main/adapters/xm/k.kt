// io.livekit.android.audio.AudioSwitchHandler
package xm

typealias k = io.livekit.android.audio.AudioSwitchHandler

/** AudioSwitchHandler.preferredDeviceList (the order in which audio devices are picked) */
var k.f: List<Class<out com.twilio.audioswitch.AudioDevice>>?
    get() = preferredDeviceList
    set(value) {
        preferredDeviceList = value
    }
