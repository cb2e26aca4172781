/*
 * Merges values from a SharedPreferences store into an existing PrefsSnapshot. Only keys in the
 * store's keySet are read, or all keys when keySet is null. Each value is written under a key
 * typed by its runtime class. The merged map is wrapped in a new PrefsSnapshot whose second
 * argument is true.
 */
package app.home.buttons

import app.core.PreferenceStore
import app.preferences.PrefKey
import app.preferences.PrefsSnapshot
import app.prefs.booleanPrefKey
import app.prefs.stringPrefKey
import app.prefs.stringSetPrefKey

class SaveLayoutCoroutine(
    val state: PreferenceStore,
    val input: PrefsSnapshot,
) {
    // Copies the shared preference values whose keys are not in the current data yet.
    suspend fun build(): PrefsSnapshot {
        // Key names already in the input; these keep their input values and are dropped from the
        // stored ones.
        val preservedKeys = input.asMap().keys.map { j -> j.name }.toSet()
        val keySet = state.keySet
        val existingPrefs = state.sharedPreferences.all
            .filter { (key, _) -> keySet == null || keySet.contains(key) }
            .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
            .filterKeys { key -> key !in preservedKeys }

        return PrefsSnapshot(
            input.asMap().toMutableMap(),
            false
        ).apply {
            // The when has no else, so a stored value of any other type is skipped.
            existingPrefs.forEach { (key, value) ->
                when (value) {
                    is Boolean -> set(booleanPrefKey(key), value)
                    is Float -> set(PrefKey(key), value)
                    is Int -> set(PrefKey(key), value)
                    is Long -> set(PrefKey(key), value)
                    is String -> set(stringPrefKey(key), value)
                    is Set<*> -> set(stringSetPrefKey(key), value as Set<String>)
                }
            }
        }.let { migrated -> PrefsSnapshot(migrated.asMap().toMutableMap(), true) }
    }

}
