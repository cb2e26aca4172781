/*
 * Receives scan results for one auto-connect attempt and connects when a result's name equals the
 * saved device name. Results are dropped if the repository has moved on to a newer attempt or if
 * the Bluetooth permission check does not return 0. On a match it sets the shared matchedFlag,
 * stops the scan and unregisters itself. It then launches repository.connectTo in the
 * continuation's context and resumes the continuation once with that result.
 */
package app.solos
import timber.log.a

import android.os.Build
import app.solos.camera.CameraConnection
import app.solos.camera.ConnectionManager
import app.solos.camera.ScanListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.jvm.internal.Ref

class AutoConnectScanCallback(
    private val repository: SolosRepository,
    private val attemptId: Long,
    private val deviceName: String,
    private val matchedFlag: Ref.BooleanRef,
    private val continuation: CancellableContinuation<ConnectResult>,
    private val scanner: ConnectionManager,
    private val cameraName: String,
    private val resultFlag: Ref.BooleanRef
) : ScanListener {

    override fun onScanResult(camera: CameraConnection) {
        val cameraName1 = camera.cameraName
        if (repository.attemptCounter.get() != attemptId) {
            Timber.a.e("SolosRepo.autoConnectIfPossible.onScanResult: stale attempt, ignoring")
            return
        }

        val ctx = repository.context
        // API 31 and above check BLUETOOTH_CONNECT; older releases check BLUETOOTH, the permission
        // in force before API 31.
        val hasPermission = if (Build.VERSION.SDK_INT >= 31) {
            n5.a_2.checkSelfPermission(ctx, "android.permission.BLUETOOTH_CONNECT") == 0
        } else {
            n5.a_2.checkSelfPermission(ctx, "android.permission.BLUETOOTH") == 0
        }
        if (!hasPermission) {
            Timber.a.k("SolosRepo.onScanResult: Missing Bluetooth permission, ignoring result")
            return
        }

        Timber.a.e("SolosRepo.autoConnectIfPossible.onScanResult: ${cameraName1}")
        if (cameraName1 == deviceName) {
            Timber.a.e("SolosRepo.autoConnectIfPossible.onScanResult: found matching device")
            matchedFlag.element = true
            // If cancelScan fails, the failure is logged and the connect still goes ahead.
            try {
                scanner.cancelScan()
            } catch (t: Throwable) {
                Timber.a.l(t, "SolosRepo.autoConnectIfPossible.onScanResult: stopScan failed")
            }
            repository.unregisterScanListener(this)
            CoroutineScope(continuation.context).launch {
                AutoConnectCoroutine2.resumeIfActive(continuation, resultFlag, repository.connectTo(camera, cameraName))
            }
        }
    }
}
