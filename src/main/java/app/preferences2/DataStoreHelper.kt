/*
 * Keeps two Preferences DataStores, one named "user" and one named "app", and offers untyped save,
 * read and clear operations on them. Saves run inside edit, and the runtime class of the value
 * picks the stored type. Reads wrap a store's data flow in a PreferenceFlowMapper, passing 0 for
 * app reads, 1 for user reads and 2 for the reactive user flow; the suspend reads then hand that
 * mapper to i_2.n. The typed get, read and write members only cast or forward to these.
 */
package app.preferences2
import timber.log.a

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import app.coroutines.i_2
import timber.log.Timber

class DataStoreHelper(private val context: Context) {
    companion object {
        // DataStore delegates for user-level and app-level preferences
        private val Context.userDataStore by preferencesDataStore(name = "user")
        /**
         * This is a separate named store, so clearing the user store leaves the values saved here
         * untouched.
         */
        private val Context.appDataStore by preferencesDataStore(name = "app")
    }

    /**
     * Clear all user preferences from DataStore
     */
    suspend fun clearUserPreferences() {
        Timber.e("DataStoreHelper.clearUserPreferences: Clearing user-level preferences")
        // Failures are logged and swallowed, so a caller cannot tell whether the clear took place.
        try {
            context.userDataStore.edit {
                // Removes every key in the user store only; app-level keys such as the version
                // tracking values remain.
                it.clear()
            }
            Timber.a("DataStoreHelper.clearUserPreferences: Successfully cleared user preferences")
        } catch (e: Exception) {
            Timber.d(e, "DataStoreHelper.clearUserPreferences: Failed to clear user preferences")
        }
    }

    /**
     * Get app-wide preference
     */
    suspend fun getAppPreference(defaultValue: Any?, preferencesKey: Preferences.Key<*>): Any? {
        // The trailing 0 matches the getAppPreference log label in PreferenceFetcher's appOrUser
        // switch.
        return i_2.n(
            PreferenceFlowMapper(context.appDataStore.data, preferencesKey, defaultValue, 0)
        )

    }

    /**
     * Save app-wide preference
     */
    suspend fun saveAppPreference(data: Any?, key: Preferences.Key<*>) {
        Timber.e("DataStoreHelper.saveAppPreference: $key:$data")
        // Only String, Boolean, Int, Long and Float are stored, and any exception propagates to
        // the caller. A Double, for example, reaches the else branch and throws
        // IllegalArgumentException, while a null value fails first on data!! with
        // NullPointerException.
        context.appDataStore.edit { prefs ->
            when (data) {
                is String -> prefs[key as Preferences.Key<String>] = data
                is Boolean -> prefs[key as Preferences.Key<Boolean>] = data
                is Int -> prefs[key as Preferences.Key<Int>] = data
                is Long -> prefs[key as Preferences.Key<Long>] = data
                is Float -> prefs[key as Preferences.Key<Float>] = data
                else -> throw IllegalArgumentException("Unsupported type: ${data!!::class}")
            }
        }
    }
    

    
    /**
     * Save user-specific preference
     */
    suspend fun saveUserPreference(data: Any?, key: Preferences.Key<*>) {
        Timber.e("DataStoreHelper.saveUserPreference: $key:$data")
        context.userDataStore.edit {
            // Uses the same type switch as saveAppPreference, but writes to the user store.
            when (data) {
                is String -> it[key as Preferences.Key<String>] = data
                is Boolean -> it[key as Preferences.Key<Boolean>] = data
                is Int -> it[key as Preferences.Key<Int>] = data
                is Long -> it[key as Preferences.Key<Long>] = data
                is Float -> it[key as Preferences.Key<Float>] = data
                else -> throw IllegalArgumentException("Unsupported type: ${data!!::class}")
            }
        }
    }
    
    /**
     * Get user-specific preference
     */
    suspend fun getUserPreference(default: Any?, prefKey: Preferences.Key<*>): Any? {
        // Tag 1 matches the getUserPreference log label.
        return i_2.n(
            PreferenceFlowMapper(context.userDataStore.data, prefKey, default,1)
        )
    }

    fun preferenceFlow(preferenceKey: Preferences.Key<*>, defaultValue: Any?): PreferenceFlowMapper {
        // Alias of getUserPreferenceFlow with the same argument order.
        return getUserPreferenceFlow(preferenceKey, defaultValue)
    }
    /**
     * Get reactive user-specific preference Flow
     */
    fun getUserPreferenceFlow(preferenceKey: Preferences.Key<*>, default: Any?): PreferenceFlowMapper {
        // Not suspend: it builds the mapper over the user data flow with tag 2, the
        // getUserPreferenceFlow label, without reading any value.
        return PreferenceFlowMapper(context.userDataStore.data,preferenceKey,default,2)
    }


    /**
     * Typed reactive user preference, as getUserPreferenceFlow; the default also fixes the type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(preferenceKey: Preferences.Key<*>, default: T): Flow<T> =
        getUserPreferenceFlow(preferenceKey, default) as Flow<T>

    /**
     * Typed read of an app-wide preference; the default also fixes the result type.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> read(defaultValue: T, key: Preferences.Key<*>): T = getAppPreference(defaultValue, key) as T

    /**
     * Write of an app-wide preference, as saveAppPreference.
     */
    suspend fun write(data: Any?, key: Preferences.Key<*>) = saveAppPreference(data, key)
}
