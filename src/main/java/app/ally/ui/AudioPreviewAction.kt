/*
 * Runs one of three view-model actions picked by kind: 0 passes the selected ally to a new
 * AllyJob, 1 deactivates and hides, and any other value clears isPlaying and logs.
 */
package app.ally.ui

import androidx.lifecycle.t0_2
import app.coroutines.TaskContinuation as AllyJob
import nr.e0_2
import timber.log.Timber

class AudioPreviewAction(
    private val viewModel: AllyEditorViewModel,
    // Selects which action runs.
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // selectedAlly must hold a value here, because !! throws if it is null.
                val value = viewModel.selectedAlly.value!!
                e0_2.A(t0_2.g(viewModel), null, AllyJob(value, viewModel, null, 15), 3)
            }
            1 -> {
                viewModel.setActive(false)
                viewModel.isVisible.value = false
            }
            else -> {
                viewModel.isPlaying.value = false
                Timber.e("Audio preview playback completed")
            }
        }
    }
}
