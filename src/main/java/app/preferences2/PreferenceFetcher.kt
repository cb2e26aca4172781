package app.preferences2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Logs and forwards a preference value, or the default when it is unset.
 * [appOrUser] picks the log label of the caller.
 */
class PreferenceFetcher(
    private val value: FlowCollector<Any?>,
    private val repo: Preferences.Key<*>,
    private val defaultValue: Any?,
    private val appOrUser: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(prefs: Preferences) {
        // The default is used only when the key is absent from the store.
        val entry = (prefs[repo] ?: defaultValue)

        // Only 0 and 1 have their own labels; every other value gets the flow label.
        val phase = when (appOrUser) {
            0 -> "DataStoreHelper.getAppPreference: "
            1 -> "DataStoreHelper.getUserPreference: "
            else -> "DataStoreHelper.getUserPreferenceFlow: "
        }
        Timber.e("$phase$repo:$entry")

        value.emit(entry)
    }
}
