/*
 * Names DataStore's internal final state, which holds the exception that ended the store.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.Final (Kotlin-internal)
package m6

typealias g0_2 = androidx.datastore.core.Final<*>
