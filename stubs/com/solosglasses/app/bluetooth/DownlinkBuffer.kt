// Stand-in for a Solos glasses SDK class (not served on Maven Central), in the package the app names
// (app.bluetooth): the whisper downlink / equalizer settings as the glasses report them, ten 16-bit
// band gains in [data] (band n at bytes 2n-2 and 2n-1, high byte first) and the AGC and gain fields
// that CallbackDispatcher reads after them.
package app.bluetooth

class DownlinkBuffer {
    @JvmField val data = ByteArray(BANDS * 2)
    @JvmField var enableAGC: Short = 0
    @JvmField var powerThresAGC: Short = 0
    @JvmField var dlGain: Short = 0

    /** The signed 16-bit gain of band [band], 1 to 10. */
    fun bandValue(band: Int): Int {
        val pos = (band - 1) * 2
        return ((data[pos].toInt() shl 8) or (data[pos + 1].toInt() and 0xFF)).toShort().toInt()
    }

    private companion object {
        const val BANDS = 10
    }
}
