// androidx.datastore.preferences.core.MutablePreferences (R8 merged Preferences into its one subclass)
package q6

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Helpers below extend this mutable preferences type.
 */
typealias a_2 = MutablePreferences

/**
 * Gives the key-to-value map of current entries.
 */
fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()

/**
 * The cast lets a wildcard key take any value.
 */
@Suppress("UNCHECKED_CAST")
fun MutablePreferences.e(key: Preferences.Key<*>, value: Any?) = set(key as Preferences.Key<Any?>, value)
