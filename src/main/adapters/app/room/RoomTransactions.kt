// Nordic BLE ktx's Request.suspend() (no.nordicsemi.android:ble-ktx, not served; the stand-in is in
// stubs/no/nordicsemi/android/ble/ktx): enqueues a request of the served base library and suspends
// until it is done, throwing the library's exception when it fails or is invalid
package app.room

import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.ktx.suspend

object RoomTransactions {
    @JvmStatic
    suspend fun awaitRequest(request: Request) = request.suspend()
}
