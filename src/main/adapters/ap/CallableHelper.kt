// androidx.datastore.preferences.core.PreferencesKeys (R8-merged static helpers)
package ap

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Builds DataStore preference keys from a name: stringKey gives a String key and booleanKey a
 * Boolean key.
 */
object CallableHelper {
    @JvmStatic
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    @JvmStatic
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
