// androidx.datastore.preferences.core.Preferences.Key
package app.datastore

/**
 * Generic alias, so PrefKey<T> keys a preference value of type T.
 */
typealias PrefKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
