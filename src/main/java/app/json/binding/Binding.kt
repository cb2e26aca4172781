package app.json.binding

import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1

/**
 * Information about a property and how to read its value.
 */
data class Binding<T : Any, P>(
        /** Name of the property when encoded as JSON. */
        val jsonName: String,

        val adapter: JsonAdapter<P>,

        val property: KProperty1<T, P>,

        val parameter: KParameter?,

        val propertyIndex: Int
)
