// Nordic BLE ktx's ConnectionState.Ready (stand-in in stubs/: ble-ktx isn't served): ktx has no
// "Connected" state; Ready is the one reported once the link is up and the manager's
// initialization is done, i.e. the camera can be used (a reading: app.bluetooth.ConnectionStateListener
// starts its "connected" task on it, and its "disconnected" task on Disconnected).
package connection

typealias ConnectionStateConnected = no.nordicsemi.android.ble.ktx.state.ConnectionState.Ready
