// Nordic BLE ktx's Request.suspend() (no.nordicsemi.android:ble-ktx, not served; ConnectRequest's is
// the stand-in in stubs/no/nordicsemi/android/ble/ktx): enqueues a request of the served base library
// and suspends until it is done, throwing the library's exception when it fails or is invalid
package app.room

import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.ble.ktx.suspend
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object RoomTransactions {
    @JvmStatic
    suspend fun awaitRequest(request: ConnectRequest) = request.suspend()

    @JvmStatic
    suspend fun awaitRequest(request: Request) {
        suspendCancellableCoroutine { continuation ->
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
}
