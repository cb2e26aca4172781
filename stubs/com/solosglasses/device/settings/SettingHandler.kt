// Stand-in for the Solos glasses SDK's settings handler (not served on Maven Central), in the
// package the app names (device.settings): the handler the glasses register under "inputs", which
// takes the touchpad configuration the app writes.
package device.settings

import app.bluetooth.TapSensitivity

interface SettingHandler {
    fun write(settings: TapSensitivity)
}
