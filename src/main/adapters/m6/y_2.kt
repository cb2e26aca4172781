/*
 * Names DataStore's internal implementation class, kept generic in the stored value type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.DataStoreImpl (Kotlin-internal)
package m6

typealias y_2<T> = androidx.datastore.core.DataStoreImpl<T>
