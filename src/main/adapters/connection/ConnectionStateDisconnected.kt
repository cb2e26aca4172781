// Nordic BLE ktx's ConnectionState.Disconnected (stand-in in stubs/: ble-ktx isn't served): the
// state once the link is down or failed to come up, with its reason.
package connection

typealias ConnectionStateDisconnected = no.nordicsemi.android.ble.ktx.state.ConnectionState.Disconnected
