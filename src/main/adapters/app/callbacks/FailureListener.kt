// no.nordicsemi.android.ble.callback.FailCallback
package app.callbacks

/**
 * Second name for the Nordic BLE library's failure callback.
 */
typealias FailureListener = no.nordicsemi.android.ble.callback.FailCallback
