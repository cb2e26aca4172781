package app.solos

import androidx.lifecycle.viewModelScope
import solos.camera.SceneResolution
import kotlinx.coroutines.launch
import timber.log.Timber

class ResolutionSelectLambda(
    private val viewModel: SolosViewModel,
    private val kind: Int
) : (SceneResolution) -> Unit {
    override fun invoke(resolution: SceneResolution) {
        // Kind 0 sets and saves the scan resolution. Any other kind sets and saves the describe-scene
        // resolution (SaveResolutionContinuation: kind 1 is scan-text, kind 0 describe-scene).
        when (kind) {
            0 -> {
                Timber.e("SolosViewModel.setScanTextResolution: resolution=$resolution")
                viewModel.viewModelScope.launch {
                    SaveResolutionContinuation(1, viewModel, resolution)()
                }
            }
            else -> {
                Timber.e("SolosViewModel.setDescribeSceneResolution: resolution=$resolution")
                viewModel.viewModelScope.launch {
                    SaveResolutionContinuation(0, viewModel, resolution)()
                }
            }
        }
    }
}
