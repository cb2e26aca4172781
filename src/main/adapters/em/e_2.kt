// com.twilio.audioswitch.AudioDevice.Speakerphone
package em

/**
 * Alias only: a speakerphone AudioDevice is an e_2 without conversion.
 */
typealias e_2 = com.twilio.audioswitch.AudioDevice.Speakerphone
