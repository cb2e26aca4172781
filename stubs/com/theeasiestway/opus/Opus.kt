// Stand-in for the Opus codec binding com.theeasiestway.opus (not served on Maven Central). The app
// only sets the decoder up (b(sampleRate, channels)); that configuration is kept. There is no
// Opus codec in this build, so decoding or encoding audio is not offered.
package com.theeasiestway.opus

class Opus {
    /** The sample-rate and channel settings given to [b], or null before it is called. */
    var decoderConfig: Pair<Any?, Any?>? = null
        private set

    /** Sets the decoder up for [sampleRate] and [channels]. */
    fun b(sampleRate: Any?, channels: Any?) {
        decoderConfig = sampleRate to channels
    }
}
