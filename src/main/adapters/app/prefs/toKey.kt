// androidx.datastore.preferences.core.stringSetPreferencesKey(name)
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Makes a string-set preference key named by the receiver, and equal names give equal keys.
 */
fun String.toKey(): Preferences.Key<Set<String>> = stringSetPreferencesKey(this)
