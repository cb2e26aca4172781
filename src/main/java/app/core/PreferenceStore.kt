/*
 * Holds a SharedPreferences instance with a nullable key set of any element type.
 */
package app.core

import android.content.SharedPreferences

class PreferenceStore(val prefs: SharedPreferences, val keys: Set<*>?) { }
