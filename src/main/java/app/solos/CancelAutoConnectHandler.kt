/*
 * Serves as a cancellation callback that takes the nullable cause. If no device has been found
 * yet, it cancels the camera scan and unregisters the scan callback from the repo. The scope
 * argument is accepted but not stored.
 */
package app.solos
import timber.log.l
import timber.log.a

import app.solos.camera.ConnectionManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class CancelAutoConnectHandler(
    private val deviceFound: Ref.BooleanRef,
    scope: CoroutineScope,
    private val repo: SolosRepository,
    private val scanCallback: AutoConnectScanCallback,
    private val scanner: ConnectionManager,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Timber.Forest.a("SolosRepo.autoConnectIfPossible: invokeOnCancellation in AutoConnect")

        if (!deviceFound.element) {
            Timber.Forest.e("SolosRepo.autoConnectIfPossible: cancelled, stopping scan")
            try {
                // A failing cancelScan is logged and swallowed so the listener is still
                // unregistered.
                scanner.cancelScan()
            } catch (t: Throwable) {
                Timber.Forest.l(t, "SolosRepo.autoConnectIfPossible: stopScan failed on cancel")
            }
            repo.unregisterScanListener(scanCallback)
        }
    }
}
