/*
 * Saves a chosen camera scene resolution for one of two settings, chosen by an integer kind: it
 * sets the matching view-model state, then writes the resolution's name to the repository's data
 * store under the matching preference key.
 */
package app.solos

import app.preferences2.UserPreferenceKeys
import timber.log.Timber

class SaveResolutionContinuation(private val kind: Int, private val viewModel: SolosViewModel, private val resolution: solos.camera.SceneResolution)
{
    suspend operator fun invoke()
    {
        when (kind)
        {
            // Only kind 0 selects describe-scenes; any other value, such as 1 or -5, goes to
            // scan-text.
            0 ->
            {
                // State is set before the suspending save, so observers see the new value even if
                // the save throws.
                viewModel._describeSceneResolution.value = resolution
                val repository = viewModel.repository
                Timber.e("SolosRepo.saveDescribeSceneResolution: called: $resolution")
                repository.dataStore.saveUserPreference(resolution.name, UserPreferenceKeys.describeScenesResolution)
            }

            else ->
            {
                viewModel._scanResolution.value = resolution
                val repository = viewModel.repository
                Timber.e("SolosRepo.saveScanTextResolution: called: $resolution")
                repository.dataStore.saveUserPreference(resolution.name, UserPreferenceKeys.scanTextResolution)
            }
        }
    }
}
