/*
 * Waits out a connect timeout, then, if no connection was flagged meanwhile, tears down the
 * half-open camera connection and resumes the waiting caller with a TIMEOUT result.
 */
package app.solos

import app.solos.camera.CameraConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import timber.log.Timber
import t2.e

private suspend fun connectWithTimeout(
    longInitialConnect: Boolean,
    connectedFlag: Ref.BooleanRef,
    devForConnect: CameraConnection,
    listener: SolosConnectCallback,
    repo: SolosRepository,
    continuation: CancellableContinuation<ConnectResult>,
    connectedRef: Ref.BooleanRef,
    firstError: Ref.ObjectRef<Throwable?>,
    timedOut: Ref.ObjectRef<Boolean>,
) {
  // A long initial connect waits 60 s, otherwise 40 s; for example, false gives 40000 ms.
  val timeoutMs = if (longInitialConnect) 60L * 1000L else 40L * 1000L
  delay(timeoutMs)

  // If a connection was flagged during the delay, nothing is torn down and the caller is not
  // resumed here.
  if (connectedFlag.element) return

  Timber.e("SolosRepo.connectTo: Initial connection not established within timeout ($timeoutMs ms). Returning error.")

  // Timed out: tear down the half-open connection, then resume the caller with TIMEOUT.
  devForConnect.removeStateListener(listener)

  repo.statusListener = null
  repo.connectedDevice = null

  // Close and disconnect are wrapped so that a failure in either does not skip the remaining
  // teardown or the resume.
  runCatching { devForConnect.commandChannel?.close() }

  repo.detachCameraListener(devForConnect)

  runCatching { devForConnect.disconnectCamera() }

  try {
    SolosRepository.resumeOnce(
        continuation = continuation,
        connectedRef = connectedRef,
        firstError = firstError,
        timedOut = timedOut,
        listener = repo,
        error = ConnectResult.TIMEOUT,
    )
  } catch (e: Exception) {
    // A failed resume is only logged, so it is not thrown out of this timer coroutine.
    Timber.d(e, "SolosRepo.connectTo: timeout handler failed to resume")
  }
}
