/*
 * Names a preference data store class that its library keeps internal; the suppressions let that
 * reference compile.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.preferences.core.PreferenceDataStore (Kotlin-internal)
package q6

typealias b_2 = androidx.datastore.preferences.core.PreferenceDataStore
