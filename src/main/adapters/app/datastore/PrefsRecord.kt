// androidx.datastore.preferences.core.MutablePreferences (put = set)
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias PrefsRecord = MutablePreferences

/**
 * Stores value under key, and T ties the value's type to the key's type.
 */
fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) = set(key, value)
