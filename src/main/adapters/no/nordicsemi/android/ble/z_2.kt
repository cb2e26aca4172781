// no.nordicsemi.android.ble.ReadRequest under its R8 name: z_2(type, characteristic) is its constructor with R8's
// unboxed Request.Type (ordinal + 1, so 10 is READ), as BleManager.readCharacteristic builds it; l is its
// setRequestHandler, p its value callback (SimpleValueRequest.valueCallback) and q its completion flag (the private
// `complete`, the one flag the request keeps, reached by reflection as the inlined code wrote it). The constructor and
// these members are package-private, so they are reached from the library's package.
package no.nordicsemi.android.ble

import android.bluetooth.BluetoothGattCharacteristic
import no.nordicsemi.android.ble.callback.DataReceivedCallback

fun z_2(type: Int, characteristic: BluetoothGattCharacteristic?): ReadRequest =
    ReadRequest(Request.Type.values()[type - 1], characteristic)

fun ReadRequest.l(requestHandler: Any): ReadRequest = setRequestHandler(requestHandler as RequestHandler)

var ReadRequest.p: DataReceivedCallback?
    get() = valueCallback
    set(value) {
        valueCallback = value
    }

private val complete = ReadRequest::class.java.getDeclaredField("complete").apply { isAccessible = true }

var ReadRequest.q: Boolean
    get() = complete.getBoolean(this)
    set(value) = complete.setBoolean(this, value)
