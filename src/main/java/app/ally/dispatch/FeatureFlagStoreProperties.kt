/*
 * Adds to every Context a preferences DataStore named featureFlagDataStore; the top-level delegate
 * keeps one instance for that name.
 */
package app.ally.dispatch

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.featureFlagDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "featureFlagDataStore",
)
