// com.squareup.moshi.JsonUtf8Writer.string(sink, value) (package-private), reached through the public
// JsonWriter.of(sink).value(value), which writes the same quoted, escaped string and nothing else at top level
package json

import com.squareup.moshi.JsonWriter
import okio.BufferedSink

object JsonWriterUtil {
    @JvmStatic
    fun writeString(sink: BufferedSink, value: String) {
        JsonWriter.of(sink).value(value)
    }
}
