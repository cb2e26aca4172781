// androidx.media3.common.util.Util (EMPTY_BYTES = EMPTY_BYTE_ARRAY)
package app.media

import androidx.media3.common.util.Util

object LogTags {
    /**
     * Each read returns the library's one shared empty array, not a new one.
     */
    @JvmStatic
    val EMPTY_BYTES: ByteArray get() = Util.EMPTY_BYTE_ARRAY
}
