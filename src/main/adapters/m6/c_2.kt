@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.CorruptionHandler (Kotlin-internal; the app's one store holds Preferences)
package m6

import androidx.datastore.preferences.core.Preferences

typealias c_2 = androidx.datastore.core.CorruptionHandler<Preferences>
