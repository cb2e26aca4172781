// Stand-in for the glasses SDK's GAIA frame analyser of the BR/EDR link (not served on Maven
// Central), in the package the app names (app.gaia): the state CommunicationThread keeps while it
// cuts the socket's byte stream into GAIA frames for [provider] (the BR/EDR provider). [position] is
// the next index in [buffer] (0 while waiting for a frame's 0xFF), [flags] the frame's flags byte and
// [expectedLength] the frame length once its length byte is read.
package app.gaia

class PacketAnalyser(@JvmField val provider: Any?) {
    @JvmField var position: Int = 0
    @JvmField var flags: Byte = 0
    @JvmField var expectedLength: Int = MAX_LENGTH
    @JvmField val buffer = ByteArray(MAX_LENGTH)

    private companion object {
        /** The bound CommunicationThread resets to: an 8-byte header, 254 payload bytes and a checksum. */
        const val MAX_LENGTH = 263
    }
}
