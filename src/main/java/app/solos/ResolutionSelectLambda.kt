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
        // Kind 0 sets the scan resolution. Any other kind sets the describe-scene resolution.
        when (kind) {
            0 -> {
                Timber.e("SolosViewModel.setScanTextResolution: resolution=$resolution")
                viewModel.viewModelScope.launch {
                    viewModel._scanResolution.value = resolution
                }
            }
            else -> {
                Timber.e("SolosViewModel.setDescribeSceneResolution: resolution=$resolution")
                viewModel.viewModelScope.launch {
                    viewModel._describeSceneResolution.value = resolution
                }
            }
        }
    }
}
