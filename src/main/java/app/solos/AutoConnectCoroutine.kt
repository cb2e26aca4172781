/*
 * Runs one of two auto-connect jobs chosen by caseIndex. Case 0 checks that the connected
 * Bluetooth headset is the target device, then disconnects the repo's default device, registers
 * scanCallback and starts a camera scan if scan permission is granted. Any other index waits 20
 * seconds. Then, if deviceFound is still false and this request is still current, it stops the
 * scan, unregisters the callback and resumes stateChannel with TIMEOUT. Both jobs compare
 * repo.reconnectAttempts with requestId to skip work once a newer attempt exists, and they resume
 * stateChannel only through tryResumeOnce.
 */
package app.solos
import nr.v
import timber.log.l
import timber.log.k
import timber.log.a

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.solos.camera.ConnectionManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

class AutoConnectCoroutine(
    val deviceFound: Ref.BooleanRef,
    val caseIndex: Int,
    val scope: CoroutineScope,
    val repo: SolosRepository,
    val requestId: Long,
    val scanner: ConnectionManager,
    val scanCallback: AutoConnectScanCallback,
    val stateChannel: nr.m_2,
    val targetDeviceName: String,
    val resumed: Ref.BooleanRef? = null,
) {
    /**
     * A caseIndex of 0 starts the connect attempt; every other value, negatives included, runs the
     * timeout job.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> autoConnectIfPossible()

            else -> timeoutAutoConnect(deviceFound = deviceFound)
        }
    }

    private suspend fun timeoutAutoConnect(deviceFound: Ref.BooleanRef) {
        // delay suspends without blocking a thread; if the coroutine is cancelled during the wait,
        // it throws CancellationException and none of the cleanup below runs.
        delay(20_000L)
        Timber.Forest.a("SolosRepo.autoConnectIfPossible: Timeout in AutoConnect")
        // When a device was found in time, the timeout does nothing, leaving the scan and listener
        // as they are.
        if (!deviceFound.element) {
            Timber.Forest.e("SolosRepo.autoConnectIfPossible: timeout, device not found")
            // Stop scan if we reached timeout, unless a newer attempt has replaced this one
            if (repo.reconnectAttempts.get() == requestId) {
                // A failing cancelScan is logged and swallowed so the listener is still removed
                // and the continuation still resumed.
                try {
                    scanner.cancelScan()
                } catch (e: Throwable) {
                    Timber.Forest.l(e, "SolosRepo.autoConnectIfPossible: stopScan failed on timeout")
                }
                repo.unregisterScanListener(scanCallback)
                // This path needs a non-null resumed ref; with the default null, the !! throws
                // NullPointerException before any resume.
                tryResumeOnce(stateChannel, resumed!!, ConnectResult.TIMEOUT)
            }
        }
    }

    private suspend fun autoConnectIfPossible() {
        val context = repo.context

        // The result is a single nullable headset, and only its name is used below.
        val connectedHeadsets = repo.getConnectedBluetoothHeadset(context)
        val headsetsAll =
            connectedHeadsets
                ?.name
        Timber.Forest.e("SolosRepo.autoConnectIfPossible: connected headsets: $headsetsAll")

        // The name must equal targetDeviceName exactly, so a connected headset with any other name
        // is treated like no headset.
        val headsets =
            connectedHeadsets
                ?.takeIf { it.name == targetDeviceName }

        if (headsets == null) {
            Timber.Forest.e("SolosRepo.autoConnectIfPossible: headset not connected, returning DISCONNECTED")
            // The resume depends on stateChannel.v() returning true; in either case the method
            // returns without scanning.
            if (stateChannel.v()) {
                tryResumeOnce(
                    stateChannel,
                    deviceFound,
                    ConnectResult.DISCONNECTED,
                )
            }
            return
        }

        Timber.Forest.e("SolosRepo.autoConnectIfPossible: headset connected, starting scan")

        // Guard: only proceed if this coroutine is still the active one.
        if (repo.reconnectAttempts.get() != requestId) return
        // Disconnect any existing device before starting a fresh scan
        try {
            // A failing disconnect is logged and ignored so the scan still starts.
            repo.defaultDevice?.disconnectCamera()
        } catch (t: Throwable) {
            Timber.Forest.l(t, "SolosRepo.autoConnectIfPossible: device.disconnect failed")
        }
        // The callback is registered before startCameraScan, so it is in place when the scan
        // begins.
        repo.registerScanListener(scanner, scanCallback)

        // Start scan respecting required permission
        val hasScanPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) ==
                    PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
            }
        if (hasScanPermission) {
            try {
                // Nothing in this method resumes stateChannel after the scan starts or fails; the
                // result comes from elsewhere, for example the timeout job.
                scanner.startCameraScan()
            } catch (t: Throwable) {
                Timber.Forest.l(t, "SolosRepo.autoConnectIfPossible: startScan failed")
            }
        } else {
            // Without permission, the listener stays registered and no result is sent here.
            Timber.Forest.k("SolosRepo.autoConnectIfPossible: Missing Bluetooth Scan permission")
        }
    }

    // Resumes stateChannel with result unless resumed is already set (see AutoConnectCoroutine2.resumeIfActive).
    @Suppress("UNCHECKED_CAST")
    private fun tryResumeOnce(continuation: nr.m_2, resumed: Ref.BooleanRef, result: ConnectResult) =
        AutoConnectCoroutine2.resumeIfActive(continuation as kotlinx.coroutines.CancellableContinuation<ConnectResult>, resumed, result)
}
