/*
 * Reads the saved glasses and camera names from user preferences and settles a pending connect
 * continuation with a ConnectResult. An empty saved name gives NOT_PAIRED and an already connected
 * active device gives CONNECTED. Otherwise it builds a scan callback, and two coroutines in the
 * continuation's context start the scan and wait on it. Cancellation hands the scan to the
 * repository for teardown. Every resume goes through resumeIfActive, so the scan, timeout and
 * cancellation paths cannot resume twice.
 */
package app.solos
import timber.log.a

import app.preferences2.UserPreferenceKeys
import app.solos.camera.CameraConnection
import app.solos.camera.ConnectionManager
import app.solos.camera.ConnectionState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.jvm.internal.Ref
import t2.e

internal class AutoConnectCoroutine2(
    private val repository: SolosRepository,
    private val attemptId: Long,
    private val continuation: CancellableContinuation<ConnectResult>
) {

    suspend fun autoConnectIfPossible(scope: CoroutineScope, scanner: ConnectionManager) {
        val (savedDeviceName, savedCameraName) = loadPreferences()
        Timber.a.e(
            "SolosRepo.autoConnectIfPossible: savedDeviceName='" + savedDeviceName +
                "', savedDeviceCameraName='" + savedCameraName + "'"
        )
        // matchedFlag is set by the scan callback when the saved name is seen; resultFlag is the
        // once-only guard shared by every resumeIfActive call for this attempt.
        val matchedFlag = Ref.BooleanRef()
        val resultFlag = Ref.BooleanRef()
        if (savedDeviceName.isEmpty()) {
            Timber.a.e("SolosRepo.autoConnectIfPossible: no saved device, returning NOT_PAIRED")
            resumeIfActive(continuation, resultFlag, ConnectResult.NOT_PAIRED)
        } else if (repository.activeDevice?.state == ConnectionState.CONNECTED) {
            Timber.a.e("SolosRepo.autoConnectIfPossible: device already connected")
            resumeIfActive(continuation, resultFlag, ConnectResult.CONNECTED)
        } else {
            val scanCallback = AutoConnectScanCallback(
                repository, attemptId, savedDeviceName, matchedFlag, continuation, scanner, savedCameraName, resultFlag
            )
            // Both launches run in the suspended caller's context, not in the scope parameter,
            // which only the cancellation handler uses.
            CoroutineScope(continuation.context).launch {
                repository.startAutoConnectScan(attemptId, scanner, scanCallback, continuation, savedDeviceName, resultFlag)
            }
            CoroutineScope(continuation.context).launch {
                repository.awaitAutoConnectScan(matchedFlag, attemptId, scanCallback, scanner, continuation, resultFlag)
            }
            continuation.invokeOnCancellation {
                repository.cancelAutoConnectScan(matchedFlag, scope, scanCallback, scanner)
            }
        }
    }

    suspend fun tryToConnectToCamera(camera: CameraConnection, cameraName: String) {
        // After 20000 ms, if this attempt is still current and unresolved, the camera is dropped
        // and the attempt is reported CONNECTED without it.
        delay(20000L)
        if (repository.attemptCounter.get() == attemptId && continuation.isActive) {
            Timber.a.e("SolosRepo.tryToConnectToCamera: timeout waiting for camera '" + cameraName + "', continuing without camera")
            // Failures while stopping the stream are ignored.
            runCatching { camera.commandChannel?.close() }
            camera.disconnectCamera()
            // With a fresh BooleanRef, only the isActive check under the lock stops a second
            // resume here.
            resumeIfActive(continuation, Ref.BooleanRef(), ConnectResult.CONNECTED)
        }
    }

    suspend fun loadPreferences(): Pair<String, String> {
        val savedDeviceName = repository.dataStore.getUserPreference("", UserPreferenceKeys.solos) as String
        val savedCameraName = repository.dataStore.getUserPreference("", UserPreferenceKeys.solosVision) as String
        return Pair(savedDeviceName, savedCameraName)
    }

    companion object {
        // Resumes the continuation at most once, and only while it is still active.
        fun resumeIfActive(
            continuation: CancellableContinuation<ConnectResult>,
            resumed: Ref.BooleanRef,
            result: ConnectResult
        ) {
            // Locking on the continuation makes the check-and-set atomic across the scan, timeout
            // and cancellation paths.
            synchronized(continuation) {
                if (!resumed.element && continuation.isActive) {
                    resumed.element = true
                    continuation.resumeWith(Result.success(result))
                }
            }
        }
    }
}
