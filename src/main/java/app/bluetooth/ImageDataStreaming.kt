/*
 * Pairs a number with a byte payload, comparing and hashing the payload by its bytes rather than
 * by array identity.
 */
package app.bluetooth

data class ImageDataStreaming(
    val sn: Int,
    val data: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageDataStreaming) {
            return false
        }
        // Arrays compare by reference by default, so contentEquals makes separate arrays holding
        // equal bytes match.
        return sn == other.sn && data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        var result = sn.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
