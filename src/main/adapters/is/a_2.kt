// no.nordicsemi.android.ble.data.Data (toString() = the bytes in hex)
package `is`

typealias a_2 = no.nordicsemi.android.ble.data.Data
