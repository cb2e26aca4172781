// no.nordicsemi.android.ble.callback.SuccessCallback
package app.callbacks

/**
 * Second name for the Nordic BLE library's success callback.
 */
typealias SuccessListener = no.nordicsemi.android.ble.callback.SuccessCallback
