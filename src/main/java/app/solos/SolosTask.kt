package app.solos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * A task the glasses settings launch in the view model's scope, chosen by [kind]. Kind 2 forgets
 * the paired glasses (ThunkFunction kind 16 launches it and keeps the job in forgetJob).
 * [completion] is the decompiled lambda's slot; a launched task has none.
 */
class SolosTask(
    private val viewModel: SolosViewModel,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> forgetDevice()
            else -> throw IllegalArgumentException("SolosTask: no task of kind $kind")
        }
    }

    /**
     * As SolosForgetDeviceJob.forgetDevice: the forget runs on the IO dispatcher; the state becomes
     * Idle (the screen leaves) only when it returns, and Error with the message when it throws.
     */
    private suspend fun forgetDevice() {
        viewModel.deviceState.value = ForgetInProgress
        try {
            withContext(Dispatchers.IO) {
                viewModel.repository.forgetDefaultDevice()
            }
            viewModel.deviceState.value = ForgetState.Idle
            Timber.e("SolosViewModel.forgetDevice: success")
        } catch (e: Exception) {
            Timber.d(e, "SolosViewModel.forgetDevice: failed")
            viewModel.deviceState.value = ForgetState.Error(e.localizedMessage ?: "Unknown error")
        } finally {
            // As in SolosForgetDeviceJob, connectJob is cleared whether forgetting succeeded or not. A connect still
            // waiting ends with the forget's disconnect (SolosConnectCallback) when the core held the glasses, else at its
            // own timeout (SolosRepository.connectTo); either way the glasses show not connected, and the retry finds none stored.
            viewModel.connectJob = null
        }
    }
}
