@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.Data (Kotlin-internal; a = version, b = value)
package m6

import androidx.datastore.core.Data

typealias d_2 = Data<*>

val Data<*>.b: Any? get() = value
