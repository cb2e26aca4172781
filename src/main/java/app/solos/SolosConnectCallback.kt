/*
 * Handles the status reports of one glasses connection for a single connect attempt of the
 * repository. It shares Ref cells with the code that started the attempt (the connected and
 * timed-out flags, and the retry and timeout jobs), so whichever path ends the attempt can cancel
 * the others. Reports from an older attempt are dropped. CONNECTED detaches this listener and
 * passes the waiting continuation to the repository's connectCamera, while DISCONNECTED starts
 * another wait for the link.
 */
package app.solos

import app.solos.camera.ConnectionState
import app.solos.camera.ConnectionStatusListener
import app.solos.SolosRepository as SolosDataSource
import app.solos.camera.CameraConnection as SolosGlasses
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.e

class SolosConnectCallback(
    private val repository: SolosDataSource,
    private val attemptId: Long,
    private val device: SolosGlasses,
    private val connected: Ref.BooleanRef,
    private val connectJob: Ref.ObjectRef<Job?>,
    private val timeoutJob: Ref.ObjectRef<Job?>,
    private val waiter: CancellableContinuation<ConnectResult>,
    private val cameraName: String?,
    private val timedOut: Ref.BooleanRef
    ): ConnectionStatusListener {
    override fun onStatusChanged(status: ConnectionState) {
        // attemptId is fixed when the callback is created, so once a newer attempt has raised the
        // counter (for example, from 3 to 4), this callback returns without touching the shared
        // cells.
        if (repository.attemptCounter.get() != this.attemptId) {
            Timber.e("SolosRepo.connectTo.onStatusChanged: stale attempt, ignoring status=$status")
            return
        }
        Timber.e("SolosRepo.connectTo.onStatusChanged: ${this.device.cameraName}, status: $status")
        when (status) {
            ConnectionState.CONNECTED -> {
                this.connected.element = true
                // Detaching first means later reports from this device no longer reach this
                // finished attempt.
                this.device.removeStateListener(this)
                // Cancelling the retry launched by the DISCONNECTED branch and the timeout keeps
                // either of them from also resuming the waiter.
                this.connectJob.element?.cancel()
                this.timeoutJob.element?.cancel()
                this.repository.statusListener = null
                this.repository.connectedDevice = null
                if (this.waiter.isActive) {
                    Timber.e("SolosRepo.connectTo.onStatusChanged: connected: ${this.device.cameraName}")
                    val attempt = this.repository.attemptCounter.get()
                    Timber.e("SolosRepo.tryToConnectToCamera: called for ${this.device.cameraName}, cameraName: ${this.cameraName}")
                    // A scope on the waiter's own context ties the handover to the waiting
                    // coroutine's job and dispatcher.
                    val scope = CoroutineScope(this.waiter.context)
                    scope.launch {
                        // This branch passes the waiter on without resuming it, together with the
                        // attempt number just read.
                        repository.connectCamera(device, cameraName, scope, waiter, attempt)
                    }
                } else {
                    Timber.w("SolosRepo.connectTo.onStatusChanged: continuation inactive, resuming TIMEOUT")
                    // Once the waiter is no longer active, resumeOnce is left to settle the
                    // attempt with TIMEOUT.
                    SolosDataSource.resumeOnce(
                        this.waiter,
                        this.timedOut,
                        this.connectJob,
                        this.timeoutJob,
                        this.repository,
                        ConnectResult.TIMEOUT
                    )
                }
                return
            }
            ConnectionState.DISCONNECTED -> {
                // A disconnect during the attempt retries at once with this same callback, unless it is a forget's
                // (forgetDefaultDevice clears the stored glasses first): the attempt then ends disconnected. The job
                // is kept in connectJob so that CONNECTED or the timeout can cancel it.
                this.connectJob.element = CoroutineScope(this.waiter.context).launch {
                    if (repository.storedDevice() != null) device.waitForConnection()
                    else SolosDataSource.resumeOnce(waiter, connected, connectJob, timeoutJob, repository, ConnectResult.DISCONNECTED)
                }
            }
        }
    }
}
