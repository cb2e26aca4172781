// com.twilio.audioswitch.AudioDevice.WiredHeadset
package em

/**
 * Alias only: wired-headset AudioDevice values are f_2 values unchanged.
 */
typealias f_2 = com.twilio.audioswitch.AudioDevice.WiredHeadset
