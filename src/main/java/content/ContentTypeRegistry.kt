package content

import com.cysarex.assistant.tools.network.ContentBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi factory for the message content parts ([ContentBody]): the "type" key names the subtype.
 * labels and subtypes are kept in step, so the class at each position belongs to the label at the
 * same position (the socket setup registers "text" for TextContent and "image_url" for
 * ImageContent).
 */
class ContentTypeRegistry(
    private val labels: List<String>,
    private val subtypes: List<Type>,
) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != ContentBody::class.java || annotations.isNotEmpty()) return null
        val adapters = subtypes.map { moshi.adapter<Any>(it) }
        return ContentAdapter(labels, subtypes, adapters).nullSafe()
    }

    private class ContentAdapter(
        private val labels: List<String>,
        private val subtypes: List<Type>,
        private val adapters: List<JsonAdapter<Any>>,
    ) : JsonAdapter<Any>() {

        override fun fromJson(reader: JsonReader): Any? {
            // The label is read from a peeked copy, so the subtype's adapter still gets the whole
            // object, "type" key included.
            val peeked = reader.peekJson()
            peeked.setFailOnUnknown(false)
            val label = peeked.use { readLabel(it) }
            val index = labels.indexOf(label)
            if (index == -1) {
                throw JsonDataException("Expected one of $labels for key '$LABEL_KEY' but found '$label'.")
            }
            return adapters[index].fromJson(reader)
        }

        private fun readLabel(reader: JsonReader): String {
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == LABEL_KEY) return reader.nextString()
                reader.skipValue()
            }
            throw JsonDataException("Missing label for $LABEL_KEY")
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            val index = subtypes.indexOf(value!!.javaClass)
            require(index != -1) { "Expected one of $subtypes but found $value, a ${value.javaClass}." }
            // The label goes first, then the subtype's own fields in the same object.
            writer.beginObject()
            writer.name(LABEL_KEY).value(labels[index])
            val token = writer.beginFlatten()
            adapters[index].toJson(writer, value)
            writer.endFlatten(token)
            writer.endObject()
        }
    }

    private companion object {
        const val LABEL_KEY = "type"
    }
}
