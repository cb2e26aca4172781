package app.solos

import app.solos.camera.ConnectionManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The three parts of an auto-connect attempt that AutoConnectCoroutine2 starts: the scan, the
 * 20 s wait for a match and the clean-up when the caller cancels.
 */

/** Checks the connected headset and starts the scan (AutoConnectCoroutine step 0). */
@Suppress("UNCHECKED_CAST")
internal suspend fun SolosRepository.startAutoConnectScan(
    attemptId: Long,
    scanner: ConnectionManager,
    scanCallback: AutoConnectScanCallback,
    continuation: CancellableContinuation<ConnectResult>,
    deviceName: String,
    resultFlag: Ref.BooleanRef,
) {
    val scope = CoroutineScope(continuation.context)
    AutoConnectCoroutine(
        resultFlag, 0, scope, this, attemptId, scanner, scanCallback,
        continuation as CancellableContinuation<Any?>, deviceName,
    ).run()
}

/** Waits out the timeout and stops the scan when nothing matched (AutoConnectCoroutine step 1). */
@Suppress("UNCHECKED_CAST")
internal suspend fun SolosRepository.awaitAutoConnectScan(
    matchedFlag: Ref.BooleanRef,
    attemptId: Long,
    scanCallback: AutoConnectScanCallback,
    scanner: ConnectionManager,
    continuation: CancellableContinuation<ConnectResult>,
    resultFlag: Ref.BooleanRef,
) {
    val scope = CoroutineScope(continuation.context)
    AutoConnectCoroutine(
        matchedFlag, 1, scope, this, attemptId, scanner, scanCallback,
        continuation as CancellableContinuation<Any?>, "", resultFlag,
    ).run()
}

/** Stops the scan when the caller cancels before a device matched. */
internal fun SolosRepository.cancelAutoConnectScan(
    matchedFlag: Ref.BooleanRef,
    scope: CoroutineScope,
    scanCallback: AutoConnectScanCallback,
    scanner: ConnectionManager,
) {
    CancelAutoConnectHandler(matchedFlag, scope, this, scanCallback, scanner).invoke(null)
}
