package app.bluetooth

/**
 * The firmware-update (OTA) states the glasses report that DispatchAdapter.onOtaStateChanged
 * knows: code 3 is INSTALLING, code 4 is COMPLETED; any other code is logged as invalid.
 */
enum class OtaState {
    INSTALLING,
    COMPLETED,
}
