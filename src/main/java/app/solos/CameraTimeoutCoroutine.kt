package app.solos

import app.solos.camera.CameraConnection
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The connect coroutine tryToConnectToCamera (TryConnectToCameraLambda) launches once it has
 * registered its camera scan listener and started the scan: the camera timeout of attempt
 * [attemptId] (AutoConnectCoroutine2.tryToConnectToCamera), which resumes [waiter] with CONNECTED
 * without the camera when the attempt is still current after 20 s.
 */
internal class CameraTimeoutCoroutine(
    private val repository: SolosRepository,
    private val attemptId: Long,
    private val waiter: CancellableContinuation<ConnectResult>,
    private val cameraName: String?,
    private val camera: CameraConnection,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AutoConnectCoroutine2(repository, attemptId, waiter).tryToConnectToCamera(camera, cameraName.orEmpty())
    }
}
