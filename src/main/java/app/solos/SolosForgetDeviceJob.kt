/*
 * Runs view-model jobs that relay connection events, forget the saved device and reset after
 * health checks. forgetDevice marks the operation as in progress and forgets the default device on
 * the IO dispatcher. On success it resets the scan text, reports success and triggers a
 * device-state sync; on an exception it reports the error message. connectJob is cleared in every
 * case.
 */
package app.solos
import timber.log.a

import com.cysarex.assistant.tools.firebase.AllyFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import t2.e

internal class SolosForgetDeviceJob(private val viewModel: SolosViewModel) {

    suspend fun observeConnectionEvents() {
        viewModel.connectionEvents.collect { viewModel.onConnectionEvent(it) }
    }

    suspend fun forgetDevice() {
        viewModel.statusMessage.value = DeviceOperationInProgress
        try {
            withContext(Dispatchers.IO) {
                viewModel.repository.forgetDefaultDevice()
            }
            viewModel.scanTextFlow.value = StateFlowValue.Idle
            viewModel.statusMessage.value = DeviceOperationSucceeded
            AllyFirebaseMessagingService.syncDeviceState()
            Timber.a.e("SolosViewModel.forgetDevice: success")
        } catch (e: Exception) {
            Timber.a.d(e, "SolosViewModel.forgetDevice: failed")
            viewModel.statusMessage.value = DeviceConnectionFailed(e.localizedMessage ?: "Unknown error")
        } finally {
            viewModel.connectJob = null
        }
    }

    /**
     * Each health check stores true under its own preference key, sets the scan text to Idle and
     * calls reset.
     */
    suspend fun checkCameraHealth() {
        val repo = viewModel.repository
        repo.saveAppPreference("health_check_camera_null", true)
        viewModel.scanTextFlow.value = StateFlowValue.Idle
        viewModel.reset()
    }

    suspend fun checkBatteryHealth() {
        val repo = viewModel.repository
        repo.saveAppPreference("health_check_battery_null", true)
        viewModel.scanTextFlow.value = StateFlowValue.Idle
        viewModel.reset()
    }
}
