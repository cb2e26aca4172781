// androidx.datastore.preferences.core.Preferences.Key
package q6

import androidx.datastore.preferences.core.Preferences

typealias c_2 = Preferences.Key<*>

/**
 * Reads the key's name, the string that identifies its entry.
 */
val Preferences.Key<*>.a: String get() = name
