/*
 * Names DataStore's internal state type and reads its version through the short property a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.State (Kotlin-internal sealed class; a = version)
package m6

typealias b1_2 = androidx.datastore.core.State<*>

val androidx.datastore.core.State<*>.a: Int get() = version
