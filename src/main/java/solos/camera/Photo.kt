/*
 * Holds a photo's bytes and resolution with value semantics. Equality and hashCode use the array
 * content rather than its identity, plus format and resolution. Format is always JPEG, so only
 * data and resolution can differ between two instances.
 */
package solos.camera

import java.util.Arrays

class Photo(
    val data: ByteArray,
    val resolution: Resolution,
) {
    private val format = PhotoFormat.JPEG

    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (javaClass != any?.javaClass) return false

        val photo = any as Photo

        if (format != photo.format) return false
        if (!data.contentEquals(photo.data)) return false
        if (resolution != photo.resolution) return false

        return true
    }

    override fun hashCode(): Int {
        var result = format.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + resolution.hashCode()
        return result
    }

    override fun toString(): String {
        // Arrays.toString lists every byte, so the string grows with the photo size.
        return "Photo(" +
                "format=$format, " +
                "data=${Arrays.toString(data)}, " +
                "resolution=$resolution" +
                ")"
    }
}
