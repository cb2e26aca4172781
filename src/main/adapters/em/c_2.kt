// com.twilio.audioswitch.AudioDevice.BluetoothHeadset
package em

/**
 * Alias only: every BluetoothHeadset device is a c_2, with no wrapping.
 */
typealias c_2 = com.twilio.audioswitch.AudioDevice.BluetoothHeadset
