/*
 * Runs the connect step for one camera and turns any exception into an ERROR result. On failure it
 * removes errorListener, clears the repository's connectedDevice and statusListener, and tries to
 * disconnect. It then resumes through SolosRepository.resumeOnce with the shared resultFlag and
 * references.
 */
package app.solos
import timber.log.a

import app.solos.camera.CameraConnection
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.jvm.internal.Ref

internal class ConnectToCameraCoroutine(
    private val camera: CameraConnection,
    private val repository: SolosRepository,
    private val attemptId: Long,
    private val errorListener: SolosConnectCallback,
    private val continuation: CancellableContinuation<ConnectResult>,
    private val resultFlag: Ref.BooleanRef,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val cameraRef: Ref.ObjectRef<Any?>
) {

    suspend fun run() {
        try {
            Timber.a.e("SolosRepo.connectTo: calling device.connect() for " + camera.cameraName)
            // When the attempt is stale, run returns without connecting or resuming.
            if (repository.attemptCounter.get() == attemptId) {
                camera.waitForConnection()
            }
        } catch (e: Exception) {
            Timber.a.d(e, "SolosRepo.connectTo: exception while connecting to " + camera.cameraName)
            camera.removeStateListener(errorListener)
            repository.connectedDevice = null
            repository.statusListener = null
            // A failing disconnect is ignored; the attempt is reported as an error either way.
            runCatching { camera.disconnectCamera() }
            SolosRepository.resumeOnce(continuation, resultFlag, stateRef, cameraRef, repository, ConnectResult.ERROR)
        }
    }
}
