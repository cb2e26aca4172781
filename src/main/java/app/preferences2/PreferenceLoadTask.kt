package app.preferences2

import kotlinx.coroutines.CoroutineScope

/**
 * The block PreferenceSyncViewModel's constructor launches on its own scope: the stored user
 * preferences are read once into the repository (loadPreferences). It needs both of the view
 * model's fields, which is why the constructor launches it only after setting them.
 */
class PreferenceLoadTask(private val viewModel: PreferenceSyncViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPreferences()
}
