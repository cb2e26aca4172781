// no.nordicsemi.android.ble.callback.DataReceivedCallback
package app.callbacks

/**
 * Second name for the Nordic BLE library's data-received callback.
 */
typealias DataReceiver = no.nordicsemi.android.ble.callback.DataReceivedCallback
