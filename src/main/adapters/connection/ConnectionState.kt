// Nordic BLE ktx's no.nordicsemi.android.ble.ktx.state.ConnectionState (stand-in in stubs/: ble-ktx
// isn't served): the state a camera's BLE manager reports through stateAsFlow(), which
// app.bluetooth.ConnectionStateListener collects.
package connection

typealias ConnectionState = no.nordicsemi.android.ble.ktx.state.ConnectionState
