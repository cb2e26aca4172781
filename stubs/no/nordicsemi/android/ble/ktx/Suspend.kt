// Stand-in for Nordic's Android BLE library ktx extension (not served on Maven Central): suspends
// until a request of the served base library (no.nordicsemi.android:ble) completes. It enqueues the
// request with done/fail/invalid callbacks and resumes the coroutine from them; a cancelled connect
// request also cancels the pending connection.
package no.nordicsemi.android.ble.ktx

import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Request.suspend() {
    val request = this
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { if (request is ConnectRequest) request.cancelPendingConnection() }
        request
            .done { if (continuation.isActive) continuation.resume(Unit) }
            .fail { _, status ->
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        when (status) {
                            FailCallback.REASON_DEVICE_DISCONNECTED -> DeviceDisconnectedException()
                            FailCallback.REASON_BLUETOOTH_DISABLED -> BluetoothDisabledException()
                            else -> RequestFailedException(request, status)
                        },
                    )
                }
            }
            .invalid { if (continuation.isActive) continuation.resumeWithException(InvalidRequestException(request)) }
            .enqueue()
    }
}
