package app.solos

import app.solos.camera.CameraConnection
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sets up the glasses' camera once the glasses themselves are connected: connectTo's status
 * listener (SolosConnectCallback) calls it with its attempt's waiter, in the waiter's context. The
 * steps are those of TryConnectToCameraLambda, the compiled body of tryToConnectToCamera.
 *
 * A camera that is already active resolves the waiter at once with CONNECTED. Otherwise the
 * previous camera scan listener is taken off, [device] becomes the last device, and the 20 s camera
 * timeout (AutoConnectCoroutine2.tryToConnectToCamera) starts in [scope]: if [attempt] is still the
 * current attempt by then, the camera is dropped and the waiter gets CONNECTED without it.
 * The camera scanner (CameraCommandChannel) is a stand-in that takes no scan listener and starts no
 * scan, so no camera scan listener is registered here.
 */
internal fun SolosRepository.connectCamera(
    device: CameraConnection,
    cameraName: String?,
    scope: CoroutineScope,
    waiter: CancellableContinuation<ConnectResult>,
    attempt: Long,
) {
    val activeCamera = device.activeCamera
    Timber.d("SolosRepo.tryToConnectToCamera: current device camera status: ${activeCamera?.primary as String?} default is $cameraName")
    if (activeCamera == null) {
        Timber.i("SolosRepo.tryToConnectToCamera: Looking for Camera: $cameraName")
        // Runs before the device is recorded, since detaching also clears the last device.
        detachCameraListener(device)
        lastDevice = device
        scope.launch {
            AutoConnectCoroutine2(this@connectCamera, attempt, waiter).tryToConnectToCamera(device, cameraName.orEmpty())
        }
        return
    }
    Timber.i("SolosRepo.tryToConnectToCamera: camera already present (${activeCamera.primary as String?})")
    // Skipped when the waiter was already resumed or cancelled.
    if (waiter.isActive) {
        waiter.resumeWith(Result.success(ConnectResult.CONNECTED))
    }
}
